package android.support.v4.b;

class d
    implements android.os.Parcelable.ClassLoaderCreator
{

    private final c_2 a;

    public d(c_2 a)
    {
        this.a = a;
    }
}
