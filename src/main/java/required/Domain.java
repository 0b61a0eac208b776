package required;

/**
 * The host the applet is licensed to run from. This is a licence check: the host is fixed here,
 * and nothing else can change it.
 */
public class Domain	{
  private static final String DOMAIN="www.example.com";

  public static String getDomain()	{
    return DOMAIN;
  }//end getDomain()

}//end Domain class
