package app.welterix;

public final class ServiceApi {
    public static final int ID = 1;
}
