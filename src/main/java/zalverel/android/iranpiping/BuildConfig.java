package zalverel.android.iranpiping;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
