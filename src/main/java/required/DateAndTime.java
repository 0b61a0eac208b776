package required;

/**
 * The alarm's time choices and the counter's text. returnCounterTime keeps the hours, minutes and
 * seconds of the time it last formatted, and the getCounter methods return them.
 */
public class DateAndTime	{
  private static long counterHours;
  private static long counterMinutes;
  private static long counterSeconds;

  public static String[] returnHourChoices()	{
    return returnChoices(24);
  }//end returnHourChoices()

  public static String[] returnMinuteChoices()	{
    return returnChoices(60);
  }//end returnMinuteChoices()

  private static String[] returnChoices(int count)	{
    // Each choice reads exactly as Long.toString writes the number ("5", not "05"), because the
    // alarm compares text.
    String[] choices=new String[count];
    for(int i=0;i<count;i++)
      choices[i]=Long.toString(i);
    return choices;
  }//end returnChoices()

  /**
   * Formats millis as two-digit hours:minutes:seconds and, when showTenths is true, a fourth
   * field of tenths of a second, e.g. 3723400 gives "01:02:03:4" (or "01:02:03" without tenths).
   */
  public static String returnCounterTime(long millis, boolean showTenths)	{
    counterHours=millis/3600000;
    counterMinutes=millis/60000%60;
    counterSeconds=millis/1000%60;
    String time=String.format("%02d:%02d:%02d",counterHours,counterMinutes,counterSeconds);
    if(showTenths)
      time=time+":"+(millis/100%10);
    return time;
  }//end returnCounterTime()

  public static long getCounterHours()	{
    return counterHours;
  }//end getCounterHours()

  public static long getCounterMinutes()	{
    return counterMinutes;
  }//end getCounterMinutes()

  public static long getCounterSeconds()	{
    return counterSeconds;
  }//end getCounterSeconds()

}//end DateAndTime class
