/*
 * Tests DateAndTime's counter formatting and its dropdown choices. Each counter case formats a
 * millisecond value with tenths, then reads back the hours, minutes and seconds that the call
 * stored.
 */
package required;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DateAndTimeTest	{

  @Test
  void counterTimeFormatsAndKeepsItsFieldsAcrossBoundaries()	{
    assertCounter(0,"00:00:00:0",0,0,0);
    // The cases sit on either side of a minute or hour boundary; for example, 59999 ms is 59 s and
    // 9 tenths, one millisecond short of 00:01:00:0.
    assertCounter(59999,"00:00:59:9",0,0,59);
    assertCounter(60000,"00:01:00:0",0,1,0);
    assertCounter(3599999,"00:59:59:9",0,59,59);
    assertCounter(3600000,"01:00:00:0",1,0,0);
    assertCounter(3723400,"01:02:03:4",1,2,3);
  }//end counterTimeFormatsAndKeepsItsFieldsAcrossBoundaries()

  @Test
  void choicesReadAsLongToStringWritesThem()	{
    String[] hours=new String[24];
    String[] minutes=new String[60];
    // One loop fills both arrays, with the hours stopping at 23.
    for(int i=0;i<60;i++)	{
      if(i<24)
        hours[i]=Long.toString(i);
      minutes[i]=Long.toString(i);
    }
    assertArrayEquals(hours,DateAndTime.returnHourChoices());
    assertArrayEquals(minutes,DateAndTime.returnMinuteChoices());
  }//end choicesReadAsLongToStringWritesThem()

  private static void assertCounter(long millis, String text, long hours, long minutes, long seconds)	{
    assertEquals(text,DateAndTime.returnCounterTime(millis,true));
    // The getters return what the last returnCounterTime call stored, so they are read straight
    // after it.
    assertEquals(hours,DateAndTime.getCounterHours(),text);
    assertEquals(minutes,DateAndTime.getCounterMinutes(),text);
    assertEquals(seconds,DateAndTime.getCounterSeconds(),text);
  }//end assertCounter()

}//end DateAndTimeTest class
