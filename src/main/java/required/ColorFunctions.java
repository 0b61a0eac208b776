package required;

/**
 * The window's background colour as its red, green and blue parts: a light grey-blue, on which
 * the default black text reads.
 */
public class ColorFunctions	{

  public static int red()	{
    return 225;
  }//end red()

  public static int green()	{
    return 232;
  }//end green()

  public static int blue()	{
    return 240;
  }//end blue()

}//end ColorFunctions class
