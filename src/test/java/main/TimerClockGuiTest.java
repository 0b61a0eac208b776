/*
 * Exercises the application window through its private fields and buttons, reached by reflection,
 * and checks the counter's text, colour and enabled state after real sleeps. Each test gets a
 * fresh window from openWindow. closeWindow presses Refresh before disposing of the frame, so a
 * running count or a ringing alarm stops first. Timing checks compare counter text as strings.
 * This works because every field is zero-padded to a fixed width, so text order matches time order
 * down to the tenths digit.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.Clip;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import required.ColorFunctions;

/**
 * Drives the window the way main builds it: isApplication and isVisible set, then the constructor.
 */
class TimerClockGuiTest	{
  /**
   * The counter's normal colour; these tests treat red as the alarm ringing.
   */
  private static final Color GREEN=new Color(0,170,0);
  private TimerClockGui gui;
  private JLabel counter;

  @BeforeEach
  void openWindow() throws Exception	{
    // Both flags are static and shared with the applet test, so they are set before every
    // construction.
    TimerClockGui.isApplication=true;
    TimerClockGui.isVisible=true;
    gui=new TimerClockGui();
    counter=(JLabel)field(gui,"counterLabel");
  }//end openWindow()

  @AfterEach
  void closeWindow() throws Exception	{
    // Refresh comes first so that no timer keeps counting or ringing into the next test.
    click("refreshCounter");
    gui.frame.dispose();
  }//end closeWindow()

  @Test
  void windowOpensWithCounterControlsAndRecords() throws Exception	{
    Color background=new Color(ColorFunctions.red(),ColorFunctions.green(),ColorFunctions.blue());
    assertEquals("Timer Clock Program",gui.frame.getTitle());
    assertEquals(new Dimension(485,555),gui.frame.getMinimumSize());
    assertTrue(gui.frame.isShowing());
    // Closing the window ends the program, with any timer thread still running.
    assertEquals(JFrame.EXIT_ON_CLOSE,gui.frame.getDefaultCloseOperation());
    assertEquals("00:00:00:0",counter.getText());
    assertEquals(GREEN,counter.getForeground());
    for(String name : new String[]{"alarmHour","alarmMinute","alarmSecond"})
      assertEquals("OFF",((JComboBox<?>)field(gui,name)).getSelectedItem());
    assertEquals(background,((Container)field(gui,"contentPane")).getBackground());
    assertEquals(background,((JTextArea)field(gui,"recordDisplay")).getBackground());
  }//end windowOpensWithCounterControlsAndRecords()

  @Test
  void startCountsStopFreezesAndStartResumes() throws Exception	{
    click("startCounter");
    Thread.sleep(400);
    // After 400 ms the text should be past 00:00:00:2, which leaves room for timer start-up delay.
    assertTrue(counter.getText().compareTo("00:00:00:2")>0,counter.getText());
    // The alarm dropdowns are expected to lock while counting and to unlock on Stop.
    assertFalse(((JComboBox<?>)field(gui,"alarmHour")).isEnabled());
    click("stopCounter");
    String stopped=counter.getText();
    assertTrue(((JComboBox<?>)field(gui,"alarmSecond")).isEnabled());
    // A stopped counter must not change across 300 ms.
    Thread.sleep(300);
    assertEquals(stopped,counter.getText());
    click("startCounter");
    Thread.sleep(300);
    // Resuming continues from the stopped value, so the new text must be greater than the frozen
    // text.
    assertTrue(counter.getText().compareTo(stopped)>0,stopped+" then "+counter.getText());
  }//end startCountsStopFreezesAndStartResumes()

  @Test
  void refreshStopsTheCountAndClearsTheBankedTime() throws Exception	{
    click("startCounter");
    Thread.sleep(700);
    click("stopCounter");
    // Refresh is pressed while the count is running, to check that it also stops a running count.
    click("startCounter");
    click("refreshCounter");
    assertEquals("00:00:00:0",counter.getText());
    assertTrue(((JComboBox<?>)field(gui,"alarmMinute")).isEnabled());
    Thread.sleep(300);
    assertEquals("00:00:00:0",counter.getText());
    click("startCounter");
    Thread.sleep(200);
    // After Refresh and 200 ms of counting, the text must be below 00:00:00:6. If the roughly 700
    // ms banked earlier had been kept, it would read about 00:00:00:9.
    assertTrue(counter.getText().compareTo("00:00:00:6")<0,counter.getText());
  }//end refreshStopsTheCountAndClearsTheBankedTime()

  @Test
  void recordTimeAppendsLapsAndClearRecordsEmptiesThem() throws Exception	{
    JTextArea records=(JTextArea)field(gui,"recordDisplay");
    click("startCounter");
    Thread.sleep(300);
    click("stopCounter");
    click("displayAdd");
    click("displayAdd");
    // Each lap is the frozen counter text framed by newlines, so two presses with the counter
    // stopped give the same line twice.
    String lap="\n Lap - "+counter.getText()+"\n";
    assertEquals(lap+lap,records.getText());
    // Checks that the lap keeps the four-field layout with tenths.
    assertTrue(lap.matches("\n Lap - \\d\\d:\\d\\d:\\d\\d:\\d\n"),lap);
    click("displayClear");
    assertEquals("",records.getText());
  }//end recordTimeAppendsLapsAndClearRecordsEmptiesThem()

  @Test
  void alarmRingsAtTheChosenTimeUntilStopAlarmOrRefresh() throws Exception	{
    // Stop Alarm with no alarm ringing does no harm.
    click("alarmStop");
    assertEquals(GREEN,counter.getForeground());
    // Any dropdown left at OFF means no alarm, even when the others match.
    select("OFF","0","0");
    click("startCounter");
    Thread.sleep(300);
    assertEquals(GREEN,counter.getForeground());
    click("refreshCounter");

    // An alarm set for 0:0:1 should turn the counter red about one second after Start.
    select("0","0","1");
    click("startCounter");
    waitFor(() -> Color.RED.equals(counter.getForeground()));
    click("stopCounter");
    // Stop Alarm is expected to turn the counter green again while the count is stopped.
    click("alarmStop");
    assertEquals(GREEN,counter.getForeground());
    // Resuming inside the alarm's second rings again; the sound plays until Refresh silences it.
    click("startCounter");
    waitFor(() -> Color.RED.equals(counter.getForeground()));
    // One more second gives the clip time to play, so a frame position above zero shows that sound
    // started.
    Thread.sleep(1000);
    assertTrue(((Clip)field(field(gui,"player"),"clip")).getFramePosition()>0);
    click("refreshCounter");
    assertEquals(GREEN,counter.getForeground());
    assertEquals("00:00:00:0",counter.getText());
  }//end alarmRingsAtTheChosenTimeUntilStopAlarmOrRefresh()

  @Test
  void hidingAndShowingTheFrameHidesAndShowsTheContent() throws Exception	{
    Container content=(Container)field(gui,"contentPane");
    // The static flag is changed before each setVisibility call, and the content pane is expected
    // to follow it.
    TimerClockGui.isVisible=false;
    gui.setVisibility();
    // Polled rather than checked at once, since the change is not assumed to be immediate.
    waitFor(() -> !content.isVisible());
    TimerClockGui.isVisible=true;
    gui.setVisibility();
    waitFor(() -> content.isVisible());
  }//end hidingAndShowingTheFrameHidesAndShowsTheContent()

  private void select(String hour, String minute, String second) throws Exception	{
    ((JComboBox<?>)field(gui,"alarmHour")).setSelectedItem(hour);
    ((JComboBox<?>)field(gui,"alarmMinute")).setSelectedItem(minute);
    ((JComboBox<?>)field(gui,"alarmSecond")).setSelectedItem(second);
  }//end select()

  /**
   * doClick runs the button's listeners on this thread before returning.
   */
  private void click(String button) throws Exception	{
    ((JButton)field(gui,button)).doClick();
  }//end click()

  private static Object field(Object owner, String name) throws Exception	{
    // getDeclaredField looks only at the owner's own class, so a field inherited from a superclass
    // is not found.
    Field field=owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }//end field()

  private static void waitFor(BooleanSupplier condition) throws InterruptedException	{
    // Polls every 20 ms and fails with "timed out" once three seconds have passed.
    long end=System.currentTimeMillis()+3000;
    while(!condition.getAsBoolean())	{
      assertTrue(System.currentTimeMillis()<end,"timed out");
      Thread.sleep(20);
    }
  }//end waitFor()

}//end TimerClockGuiTest class
