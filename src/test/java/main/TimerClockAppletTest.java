package main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Window;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

/**
 * Calls init() the way an applet host does, loading the applet from the working directory.
 */
class TimerClockAppletTest	{

  @Test
  void wrongCopyrightWarnsAndBuildsNothing() throws Exception	{
    assertRefused("Some other text","WARNING","Invalid Copyright",JOptionPane.WARNING_MESSAGE);
  }//end wrongCopyrightWarnsAndBuildsNothing()

  @Test
  void rightCopyrightOnAnUnlicensedHostIsRefused() throws Exception	{
    // The expected text is read from the private static field, so this case keeps matching
    // whatever text the applet holds.
    Field copyright=TimerClockGui.class.getDeclaredField("copyright");
    copyright.setAccessible(true);
    assertRefused((String)copyright.get(null),"ERROR","Unauthorised Applet Use",JOptionPane.ERROR_MESSAGE);
  }//end rightCopyrightOnAnUnlicensedHostIsRefused()

  private static void assertRefused(String parameter, String title, String message, int type) throws Exception	{
    // The flag is static and TimerClockGuiTest sets it to true, so it is reset here before each
    // build.
    TimerClockGui.isApplication=false;
    TimerClockGui applet=new TimerClockGui();
    applet.setStub(new HostStub(parameter));
    AtomicReference<String> dialog=new AtomicReference<String>();
    // The closer must be running before init(), because init() does not return until its modal
    // dialog is dismissed.
    Thread closer=new Thread(() -> closeDialogs(dialog));
    closer.start();
    applet.init();
    // The interrupt makes the closer's sleep throw, which ends its loop.
    closer.interrupt();
    assertEquals(title+": "+message+" ("+type+")",dialog.get());
    assertEquals(0,applet.getContentPane().getComponentCount());
  }//end assertRefused()

  // A modal dialog blocks init(), so this thread closes every dialog shown until init() returns.
  private static void closeDialogs(AtomicReference<String> dialog)	{
    while(true)	{
      for(Window window : Window.getWindows())
        if(window instanceof JDialog && window.isShowing())	{
          // Assumes the dialog's first content component is the JOptionPane, as in dialogs built
          // by JOptionPane.showMessageDialog.
          JOptionPane pane=(JOptionPane)((JDialog)window).getContentPane().getComponent(0);
          // Only the last dialog seen is kept, because each one overwrites the one before.
          dialog.set(((JDialog)window).getTitle()+": "+pane.getMessage()+" ("+pane.getMessageType()+")");
          window.dispose();
        }
      try	{
        Thread.sleep(50);
      } catch(InterruptedException ex)	{
        return;
      }
    }
  }//end closeDialogs()

  private static class HostStub implements AppletStub	{
    private final String copyright;

    HostStub(String copyright)	{
      this.copyright=copyright;
    }

    public boolean isActive()	{
      return true;
    }

    public URL getDocumentBase()	{
      try	{
        // The working directory as a file: URL, which is the base a host loading the applet from
        // disk would give.
        return Paths.get("").toUri().toURL();
      } catch(Exception ex)	{
        throw new IllegalStateException(ex);
      }
    }

    public URL getCodeBase()	{
      return getDocumentBase();
    }

    public String getParameter(String name)	{
      return name.equals("copyright") ? copyright : null;
    }

    public AppletContext getAppletContext()	{
      return null;
    }

    public void appletResize(int width, int height)	{
    }
  }//end HostStub

}//end TimerClockAppletTest class
