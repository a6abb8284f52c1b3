package android.support.v4.b;

interface c_2
{

    Object createFromParcel(android.os.Parcel parcel, ClassLoader loader);

    Object[] newArray(int size);
}
