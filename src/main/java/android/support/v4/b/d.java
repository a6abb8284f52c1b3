package android.support.v4.b;

class d
    implements android.os.Parcelable.ClassLoaderCreator
{

    private final c_2 a;

    public d(c_2 a)
    {
        this.a = a;
    }

    public Object createFromParcel(android.os.Parcel parcel)
    {
        return a.createFromParcel(parcel, null);
    }

    public Object createFromParcel(android.os.Parcel parcel, ClassLoader loader)
    {
        return a.createFromParcel(parcel, loader);
    }

    public Object[] newArray(int size)
    {
        return a.newArray(size);
    }
}
