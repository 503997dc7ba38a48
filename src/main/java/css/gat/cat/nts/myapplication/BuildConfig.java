package css.gat.cat.nts.myapplication;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sourceab.mcqnts";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Nts";
  public static final int VERSION_CODE = 9022;
  public static final String VERSION_NAME = "4.1.0";
  public static final boolean IS_khawateenDigest_ENABLED = false;
}
