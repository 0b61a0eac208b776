/*
 * A stopwatch with an alarm, built in Swing, that runs either as an applet in a page or as a
 * standalone window. Pressing start creates a java.util.Timer that every REFRESH_RATE ms works out
 * the elapsed time from the wall clock plus any time banked at earlier stops, writes it into the
 * large counter label and checks it against three alarm dropdowns. On a match, a second Timer
 * replays an audio clip every ALARM_RATE ms until Stop Alarm or reset. The static isApplication
 * flag must be set before construction: main sets it so the constructor builds a frame, while in
 * applet mode the constructor does nothing and init does the setup. The running and alarm flags
 * and the millisecond counters are read and written both on the Swing event thread and on the
 * timer threads.
 */
package main;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import required.AudioPlayer;
import required.ColorFunctions;
import required.DateAndTime;
import required.Domain;
import required.Message;
import required.Tools;

/**
 * Implements ComponentListener so that, in application mode, the frame's shown and hidden events
 * toggle the content pane.
 */
public class TimerClockGui extends JApplet implements ComponentListener	{
  private static final String copyright = "Copyright (c) 2012 by Sample Author - All Rights Reserved";
  private static final long serialVersionUID = 1L;
  /**
   * Read by both the constructor and init to pick the start path, so it must be set before the
   * object is created.
   */
  public static boolean isApplication = false;
  /**
   * Read only by setVisibility; main sets it to true.
   */
  public static boolean isVisible = false;
  
  /**
   * Used as the frame's minimum size and as the applet size below which appletDisplayHandler hides
   * the content.
   */
  private static final int FRAME_SIZE_X=485;
  private static final int FRAME_SIZE_Y=555;
  /**
   * Milliseconds between counter ticks, giving ten display updates per second.
   */
  private static final int REFRESH_RATE=100;
  /**
   * The alarm sound first plays ALARM_DELAY ms after the alarm triggers, then once every
   * ALARM_RATE ms.
   */
  private static final int ALARM_DELAY=300;
  private static final int ALARM_RATE=1000;


  public JFrame frame;
  private AudioPlayer player;
  private JLabel counterLabel;
  private Container contentPane;
  private JScrollPane scrollPane;
  private JTextArea recordDisplay;
  /**
   * Keeps the zoom warning to a single showing per applet instance, even though resize events keep
   * arriving.
   */
  private boolean zoomWarningShown;
  private GridBagConstraints constraints;
  private Timer counterTimer;
  private Timer alarmTimer;
  private JLabel controlLabel;
  private JLabel recordLabel;
  /**
   * Guards against a second start creating another counter Timer while one is still ticking.
   */
  private boolean timerRunning;
  /**
   * True from runAlarm until stopAlarm, so a match lasting several ticks starts only one alarm
   * timer.
   */
  private boolean alarmActive;
  /**
   * Wall-clock time of the latest start; elapsed time is now minus this plus lapsedTimeMillis.
   */
  private long initialTimeMillis;
  /**
   * Total counted before the latest start: after running 5000 ms and stopping, this holds 5000, so
   * 2000 ms into the next run the counter shows 7000 ms.
   */
  private long lapsedTimeMillis;
  /**
   * Elapsed time as of the latest tick; it is zeroed on reset and read by Record Time.
   */
  private long timerMillis;
  private JComboBox<String> alarmHour;
  private JComboBox<String> alarmMinute;
  private JComboBox<String> alarmSecond;
  private JButton startCounter;
  private JButton stopCounter;
  private JButton refreshCounter;
  private JButton displayAdd;
  private JButton displayClear;
  private JButton alarmStop;
  private JPanel buttonPanelFirst;
  private JPanel buttonPanelSecond;
  private JPanel recordPanel;
  private JPanel hourPanel;
  private JPanel minutePanel;
  private JPanel secondPanel;

  //Initialise the applet
  public void init()  {
    // Applet path only. When run as an application the constructor has already built the
    // interface.
    if(!isApplication)	{
      String parameter=getParameter("copyright");

      if ( (parameter!=null) && ( parameter.equals(copyright) ) )	{
        if(!(getDocumentBase().getHost().equals(Domain.getDomain())))	{
          Message.showMessage("Unauthorised Applet Use","ERROR","error");
          return;
        }
        // initialiser must run first, because the resize handler reads contentPane.
        initialiser();
        includeResizeEvent();
        setSize(FRAME_SIZE_X, FRAME_SIZE_Y);
      }	else 	{
        Message.showMessage("Invalid Copyright","WARNING","warning");
      }
    }
  }//end init

  /**
   * In applet mode this does nothing; the applet container later calls init.
   */
  public TimerClockGui()	{
    if(isApplication)	{
      this.initialiser();
      frame = new JFrame();
      frame.setMinimumSize(new Dimension(FRAME_SIZE_X,FRAME_SIZE_Y));
      frame.setSize(FRAME_SIZE_X,FRAME_SIZE_Y);
      frame.setLocationRelativeTo(null);
      frame.setTitle("Timer Clock Program");
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      // The applet's own content pane, filled by initialiser, becomes the frame's content.
      frame.add(contentPane);
      frame.addComponentListener(this);
      // The frame is only shown if isVisible was set; main sets it.
      this.setVisibility();
    }
  }//end Constructor
  
  /**
   * Builds every component, places them with gridBagConstraints, colours them and zeroes the
   * counter text. Both start paths call it once.
   */
  private void initialiser()	{
    player=new AudioPlayer();
    contentPane=getContentPane();
    contentPane.setLayout(new GridBagLayout());
    recordDisplay=new JTextArea();
    recordDisplay.setEditable(false);
    controlLabel=new JLabel("CONTROLS");
    controlLabel.setHorizontalAlignment(SwingConstants.LEFT);
    recordLabel=new JLabel("RECORDS");
    recordLabel.setHorizontalAlignment(SwingConstants.LEFT);
    scrollPane=new JScrollPane(recordDisplay,ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    scrollPane.setPreferredSize(new Dimension(390,100));
    alarmHour=new JComboBox<String>(DateAndTime.returnHourChoices());
    // "OFF" is put at index 0 and selected, so no alarm is set by default. triggerAlarm compares
    // the selections with number strings, so a box left at "OFF" never matches.
    alarmHour.insertItemAt("OFF",0);
    alarmHour.setSelectedIndex(0);
    // The open dropdown lists only two rows at a time.
    alarmHour.setMaximumRowCount(2);
    alarmMinute=new JComboBox<String>(DateAndTime.returnMinuteChoices());
    alarmMinute.insertItemAt("OFF",0);
    alarmMinute.setSelectedIndex(0);	
    alarmMinute.setMaximumRowCount(2);
    alarmSecond=new JComboBox<String>(DateAndTime.returnMinuteChoices());
    alarmSecond.insertItemAt("OFF",0);
    alarmSecond.setSelectedIndex(0);	
    alarmSecond.setMaximumRowCount(2);
    counterLabel=new JLabel();
    // The counter starts green; stopAlarm restores this colour after the alarm turns it red.
    counterLabel.setForeground(initialiseCounterColor());
    counterLabel.setHorizontalAlignment(SwingConstants.CENTER);
    counterLabel.setFont(new Font("Times New Roman", Font.PLAIN, 70));
    
    startCounter=new JButton(new ImageIcon(getClass().getResource("/files/images/TimerClockStartNormal.png")));
    startCounter.setRolloverIcon(new ImageIcon(getClass().getResource("/files/images/TimerClockStartRollover.png")));
    startCounter.setPressedIcon(new ImageIcon(getClass().getResource("/files/images/TimerClockStartPressed.png")));
    // With no border, only the button's icon images show.
    startCounter.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    startCounter.addActionListener(new StartCounterListener());
    
    stopCounter=new JButton(new ImageIcon(getClass().getResource("/files/images/TimerClockStopNormal.png")));
    stopCounter.setRolloverIcon(new ImageIcon(getClass().getResource("/files/images/TimerClockStopRollover.png")));
    stopCounter.setPressedIcon(new ImageIcon(getClass().getResource("/files/images/TimerClockStopPressed.png")));
    stopCounter.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    stopCounter.addActionListener(new StopCounterListener());
    
    refreshCounter=new JButton(new ImageIcon(getClass().getResource("/files/images/TimerClockRefreshNormal.png")));
    refreshCounter.setRolloverIcon(new ImageIcon(getClass().getResource("/files/images/TimerClockRefreshRollover.png")));
    refreshCounter.setPressedIcon(new ImageIcon(getClass().getResource("/files/images/TimerClockRefreshPressed.png")));
    refreshCounter.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    refreshCounter.addActionListener(new RefreshCounterListener());

    displayAdd=new JButton(" Record Time ");
    displayAdd.setPreferredSize(new Dimension(100,25));
    displayAdd.addActionListener(new DisplayAddListener());
    displayAdd.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    
    displayClear=new JButton(" Clear Records ");
    displayClear.setPreferredSize(new Dimension(100,25));
    displayClear.addActionListener(new DisplayClearListener());
    displayClear.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));

    alarmStop=new JButton(" Stop Alarm ");
    alarmStop.setPreferredSize(new Dimension(100,25));
    alarmStop.addActionListener(new AlarmStopListener());
    alarmStop.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    
    buttonPanelFirst=new JPanel();
    buttonPanelFirst.setLayout(new FlowLayout(FlowLayout.LEADING));
    buttonPanelFirst.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    
    buttonPanelSecond=new JPanel();
    buttonPanelSecond.setLayout(new FlowLayout(FlowLayout.LEADING));
    buttonPanelSecond.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    
    recordPanel=new JPanel();
    recordPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
    recordPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    
    hourPanel=new JPanel();
    hourPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
    hourPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    hourPanel.setBorder(BorderFactory.createTitledBorder("Alarm Hour"));

    minutePanel=new JPanel();
    minutePanel.setLayout(new FlowLayout(FlowLayout.LEADING));
    minutePanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    minutePanel.setBorder(BorderFactory.createTitledBorder("Alarm Minute"));
    
    secondPanel=new JPanel();
    secondPanel.setLayout(new FlowLayout(FlowLayout.LEADING));
    secondPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
    secondPanel.setBorder(BorderFactory.createTitledBorder("Alarm Second"));

    buttonPanelFirst.add(startCounter);
    buttonPanelFirst.add(stopCounter);
    buttonPanelFirst.add(refreshCounter);
    buttonPanelSecond.add(displayAdd);
    buttonPanelSecond.add(displayClear);
    buttonPanelSecond.add(alarmStop);
    hourPanel.add(alarmHour);
    minutePanel.add(alarmMinute);
    secondPanel.add(alarmSecond);
    recordPanel.add(scrollPane);
    // Adds the filled panels to the content pane; setColors then needs every component to exist.
    gridBagConstraints();
    setColors();
    initialiseDisplay();
  }// end initialiser()
  
  private void setColors()	{
    // Each background gets a new Color built from fresh calls to ColorFunctions.red(), green() and
    // blue().
    contentPane.setBackground(new Color(ColorFunctions.red(),ColorFunctions.green(),ColorFunctions.blue()));
    counterLabel.setBackground(new Color(ColorFunctions.red(),ColorFunctions.green(),ColorFunctions.blue()));
    recordPanel.setBackground(new Color(ColorFunctions.red(),ColorFunctions.green(),ColorFunctions.blue()));
    hourPanel.setBackground(new Color(ColorFunctions.red(),ColorFunctions.green(),ColorFunctions.blue()));
    minutePanel.setBackground(new Color(ColorFunctions.red(),ColorFunctions.green(),ColorFunctions.blue()));
    secondPanel.setBackground(new Color(ColorFunctions.red(),ColorFunctions.green(),ColorFunctions.blue()));
    buttonPanelFirst.setBackground(new Color(ColorFunctions.red(),ColorFunctions.green(),ColorFunctions.blue()));
    buttonPanelSecond.setBackground(new Color(ColorFunctions.red(),ColorFunctions.green(),ColorFunctions.blue()));
    recordDisplay.setBackground(new Color(ColorFunctions.red(),ColorFunctions.green(),ColorFunctions.blue()));
  }//end setColors()

  private void gridBagConstraints()	{
    // One constraints object is reused for every add. GridBagLayout copies the constraints at add
    // time, so every field is set again before each add to stop values from the previous set
    // carrying over.
    constraints=new GridBagConstraints();
    constraints.fill=GridBagConstraints.HORIZONTAL;

    //**************
    //CONSTRAINT SET
    //**************
    constraints.insets=new Insets(0,0,50,0);
    constraints.ipadx=0;
    constraints.ipady=0;
    constraints.gridwidth=6;
    constraints.weightx=0.0;
    constraints.weighty=0.0;
    constraints.gridx=0;
    constraints.gridy=0;
    // Row 0 is the counter, spanning six columns with 50 px below it before the controls.
    contentPane.add(counterLabel,constraints);

    //**************
    //CONSTRAINT SET
    //**************
    constraints.insets=new Insets(10,0,0,0);
    constraints.ipadx=0;
    constraints.ipady=0;
    constraints.gridwidth=6;
    constraints.weightx=0.0;
    constraints.weighty=0.0;
    constraints.gridx=0;
    constraints.gridy=1;
    contentPane.add(controlLabel,constraints);

    //**************
    //CONSTRAINT SET
    //**************
    constraints.insets=new Insets(10,0,0,0);
    constraints.ipadx=0;
    constraints.ipady=0;
    constraints.gridwidth=6;
    constraints.weightx=0.0;
    constraints.weighty=0.0;
    constraints.gridx=0;
    constraints.gridy=2;
    contentPane.add(buttonPanelFirst,constraints);

    //**************
    //CONSTRAINT SET
    //**************
    constraints.insets=new Insets(10,10,0,0);
    // Row 3 holds the three alarm panels at columns 0, 2 and 4, one column each. Each is padded 60
    // px wider than its preferred width.
    constraints.ipadx=60;
    constraints.ipady=0;
    constraints.gridwidth=1;
    constraints.weightx=0.0;
    constraints.weighty=0.0;
    constraints.gridx=0;
    constraints.gridy=3;
    contentPane.add(hourPanel,constraints);

    //**************
    //CONSTRAINT SET
    //**************
    constraints.insets=new Insets(10,10,0,0);
    constraints.ipadx=60;
    constraints.ipady=0;
    constraints.gridwidth=1;
    constraints.weightx=0.0;
    constraints.weighty=0.0;
    constraints.gridx=2;
    constraints.gridy=3;
    contentPane.add(minutePanel,constraints);

    //**************
    //CONSTRAINT SET
    //**************
    constraints.insets=new Insets(10,10,0,10);
    // The last alarm panel also gets a 10 px right inset to balance the row.
    constraints.ipadx=60;
    constraints.ipady=0;
    constraints.gridwidth=1;
    constraints.weightx=0.0;
    constraints.weighty=0.0;
    constraints.gridx=4;
    constraints.gridy=3;
    contentPane.add(secondPanel,constraints);

    //**************
    //CONSTRAINT SET
    //**************
    constraints.insets=new Insets(40,0,0,0);
    // A 40 px gap above the records section sets it apart from the alarm row.
    constraints.ipadx=0;
    constraints.ipady=0;
    constraints.gridwidth=6;
    constraints.weightx=0.0;
    constraints.weighty=0.0;
    constraints.gridx=0;
    constraints.gridy=4;
    contentPane.add(recordLabel,constraints);

    //**************
    //CONSTRAINT SET
    //**************
    constraints.insets=new Insets(10,0,0,0);
    constraints.ipadx=0;
    constraints.ipady=0;
    constraints.gridwidth=6;
    constraints.weightx=0.0;
    constraints.weighty=0.0;
    constraints.gridx=0;
    constraints.gridy=5;
    contentPane.add(buttonPanelSecond,constraints);

    //**************
    //CONSTRAINT SET
    //**************
    constraints.insets=new Insets(10,10,0,10);
    constraints.ipadx=0;
    constraints.ipady=0;
    constraints.gridwidth=6;
    constraints.weightx=0.0;
    constraints.weighty=0.0;
    constraints.gridx=0;
    constraints.gridy=6;
    contentPane.add(recordPanel,constraints);

  }//end gridBagConstraints()

  /**
   * Runs on the counter Timer's own thread every REFRESH_RATE ms, starting at once.
   */
  private class CheckSchedule extends TimerTask	{
    public void run()	{
      // Example: started at 10000, now 12500, 3000 banked earlier, gives 5500 ms.
      setTimerMillis(System.currentTimeMillis()-getInitialMillis()+getLapsedMillis());
      counterLabel.setText(DateAndTime.returnCounterTime(getTimerMillis(),true));
      // Without the alarmActive check, each tick that still matches would create another alarm
      // Timer.
      if(triggerAlarm()==true && alarmActive == false)
        runAlarm();
    }
  }//end CheckSchedule

  /**
   * Runs on the alarm Timer's thread. It reloads and replays the clip on every run, and an
   * exception from reload is printed while play is still tried.
   */
  private class AlarmSchedule extends TimerTask	{
    public void run()	{
      try	{
        player.reload();
      } catch(Exception ex)	{
        System.out.println(Tools.thisPathAndLine()+ex);
      }
      player.play();
    }
  }//end AlarmSchedule

  /**
   * Ignored while running, since another runSchedule would replace counterTimer while the old
   * Timer kept ticking. The alarm dropdowns are locked during a run.
   */
  private class StartCounterListener implements ActionListener	{
    public void actionPerformed(ActionEvent event)	{
      if(timerRunning==false)	{
        runSchedule();
        disableEnableDropdown(false);
      }
    }
  }//end StartCounterListener

  private class StopCounterListener implements ActionListener	{
    public void actionPerformed(ActionEvent event)	{
      if(timerRunning==true)	{
        // A cancelled Timer cannot be reused, so runSchedule creates a new one on the next start.
        counterTimer.cancel();
        timerRunning=false;
        // The time up to this moment is banked, so the next start resumes counting from it.
        setLapsedMillis(System.currentTimeMillis()-getInitialMillis()+getLapsedMillis());
        disableEnableDropdown(true);
      }
    }
  }//end StopCounterListener

  /**
   * Resets whether or not the counter is running; initialTimeMillis is set again on the next
   * start.
   */
  private class RefreshCounterListener implements ActionListener	{
    public void actionPerformed(ActionEvent event)	{
      if(timerRunning==true)	{
        counterTimer.cancel();
        timerRunning=false;
      }
      disableEnableDropdown(true);
      // Both counters are zeroed, so the next start counts from zero and Record Time logs zero
      // until then.
      setLapsedMillis(0);
      setTimerMillis(0);
      initialiseDisplay();
      if(alarmActive==true)
        stopAlarm();
    }
  }//end RefreshCounterListener

  private class DisplayAddListener implements ActionListener	{
    public void actionPerformed(ActionEvent event)	{
      // Logs timerMillis from the latest tick, which can lag real time by up to REFRESH_RATE ms.
      // After a stop it can differ slightly from the banked lapsedTimeMillis.
      recordDisplay.append("\n Lap - "+DateAndTime.returnCounterTime(getTimerMillis(),true)+"\n");
    }
  }//end DisplayAddListener

  private class DisplayClearListener implements ActionListener	{
    public void actionPerformed(ActionEvent event)	{
      recordDisplay.setText(null);
    }
  }//end DisplayClearListener

  private class AlarmStopListener implements ActionListener	{
    public void actionPerformed(ActionEvent event)	{
      // stopAlarm also works when no alarm is running; it then only restores the counter colour.
      stopAlarm();
    }
  }//end AlarmStopListener

  //Component Moved Event
  public void componentMoved(ComponentEvent event)	{

  }

  //Component Resized Event
  public void componentResized(ComponentEvent event)	{

  }

  //Component Shown Event
  public void componentShown(ComponentEvent event)	{
    // Fired for the frame in application mode, when it is registered in the constructor.
    setContentDisplay(true);
  }

  //Component Hidden Event
  public void componentHidden(ComponentEvent event)	{
    setContentDisplay(false);
  }

  /**
   * Uses frame, which only the application-mode constructor creates.
   */
  public void setVisibility()	{
    if(isVisible)
      frame.setVisible(true);
    else
      frame.setVisible(false);
  }//end setVisibility()

  public void setContentDisplay(boolean value)	{
    contentPane.setVisible(value);
  }//end setContentDisplay()
  
  /**
   * True only when all three selections equal the decimal strings from Long.toString of
   * DateAndTime's counter values (for example 5 gives "5"). "OFF" in any box prevents a match.
   */
  private boolean triggerAlarm()	{
    if((Long.toString(DateAndTime.getCounterHours()).equals(alarmHour.getSelectedItem()))
      && (Long.toString(DateAndTime.getCounterMinutes()).equals(alarmMinute.getSelectedItem()))
      && (Long.toString(DateAndTime.getCounterSeconds()).equals(alarmSecond.getSelectedItem())))

      return true;
    else
      return false;
  }//end triggerAlarm()

  /**
   * Called with false on start and true on stop or reset, so the alarm time can only change while
   * stopped.
   */
  private void disableEnableDropdown(boolean value)	{
    alarmHour.setEnabled(value);
    alarmMinute.setEnabled(value);
    alarmSecond.setEnabled(value);
  }//end disableEnableDropdown()

  /**
   * initialTimeMillis is set again on every start, so earlier time survives only through
   * lapsedTimeMillis. The first tick runs with no delay.
   */
  private void runSchedule()	{
    timerRunning=true;
    setInitialMillis();
    counterTimer=new Timer();
    counterTimer.schedule(new CheckSchedule(),0,REFRESH_RATE);
  }//end runSchedule()

  /**
   * Synchronized with stopAlarm, since this runs on the counter Timer thread and stopAlarm on the
   * event thread. player.loadFile is called after scheduling, while the first play waits
   * ALARM_DELAY ms.
   */
  private synchronized void runAlarm()	{
    alarmActive = true;
    alarmTimer=new Timer();
    counterLabel.setForeground(Color.RED);
    alarmTimer.schedule(new AlarmSchedule(),ALARM_DELAY,ALARM_RATE);
    player.loadFile("/files/audio/DigitalClockAlarm.wav");
  }//end runAlarm()

  private synchronized void stopAlarm()	{
    // alarmTimer stays null until the first alarm, so it is only cancelled while an alarm is
    // active.
    if(alarmActive==true)	{
      alarmTimer.cancel();
      alarmActive = false;
    }
    counterLabel.setForeground(initialiseCounterColor());
  }//end stopAlarm()

  private static Color initialiseCounterColor()	{
    // The default counter colour, pure green at 170.
    return new Color(0,170,0);
  }//end initialiseCounterColor()

  private void initialiseDisplay()	{
    // The zeroed counter text, shown at start-up and after reset.
    counterLabel.setText("00:00:00:0");
  }//end initialiseDisplay()

  /**
   * Applet only; the application's frame uses its minimum size instead.
   */
  private void includeResizeEvent()	{
    addComponentListener(new ComponentAdapter(){
      public void componentResized(ComponentEvent event)	{
        appletDisplayHandler();
      }
    });
  }

  private void appletDisplayHandler()	{
    // Example: a browser zoom that makes the applet 400 px wide, below 485, hides the content and
    // shows the warning once. The content comes back when the size is large enough again.
    if(getWidth()<FRAME_SIZE_X || getHeight()<FRAME_SIZE_Y)	{
      contentPane.setVisible(false);
      if(!zoomWarningShown)	{
        Message.showMessage("It appears that web pages in your browser are zoomed out. \n"+
            "\n"+
            "In order to display the applet, your browser needs to be set \n"+
            "at its default zoom level of 100% or greater. \n"+
            "\n"+
            "Sorry about that.","Browser zoom setting","warning");
        zoomWarningShown=true;
      }
    } else
      contentPane.setVisible(true);
  }//end appletDisplayHandler()

  /**
   * Marks the start of a run; only runSchedule calls it.
   */
  private void setInitialMillis()	{
    initialTimeMillis=System.currentTimeMillis();
  }//end setInitialMillis()

  private void setLapsedMillis(long time)	{
    lapsedTimeMillis=time;
  }

  private void setTimerMillis(long time)	{
    timerMillis=time;
  }//end setTimerMillis()

  private long getInitialMillis()	{
    return initialTimeMillis;
  }//end getInitialMillis()

  private long getLapsedMillis()	{
    return lapsedTimeMillis;
  }//end getLapsedMillis()

  private long getTimerMillis()	{
    return timerMillis;
  }//end getTimerMillis()

  public static void main(String args[])	{
    // Both flags are set before construction so the constructor takes the application path and
    // shows the frame.
    isApplication=true;
    isVisible=true;
    new TimerClockGui();
  }//end main()

}//end TimerClockGui class
