package required;

public class Tools	{

  /**
   * Returns the calling place, "class.method(File.java:line) ", as a prefix for printed errors.
   */
  public static String thisPathAndLine()	{
    StackTraceElement caller=new Throwable().getStackTrace()[1];
    return caller.getClassName()+"."+caller.getMethodName()+"("+caller.getFileName()+":"+caller.getLineNumber()+") ";
  }//end thisPathAndLine()

}//end Tools class
