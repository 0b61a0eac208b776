// Stand-in for a browser's applet host, which Java 17 no longer has. It does the host's part and
// no more: builds the applet, hands it the page's "copyright" parameter (the first argument) and
// the document base it really loads the applet from (the working directory as a file: URL), calls
// init() and start(), and shows the applet in a window. Run it as the README shows.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.nio.file.Paths;

import javax.swing.JFrame;

import main.TimerClockGui;

public class AppletHost implements AppletStub	{
  private final String copyright;
  private final URL documentBase;

  private AppletHost(String copyright, URL documentBase)	{
    this.copyright=copyright;
    this.documentBase=documentBase;
  }

  public boolean isActive()	{
    return true;
  }

  public URL getDocumentBase()	{
    return documentBase;
  }

  public URL getCodeBase()	{
    return documentBase;
  }

  public String getParameter(String name)	{
    return name.equals("copyright") ? copyright : null;
  }

  public AppletContext getAppletContext()	{
    return null;
  }

  public void appletResize(int width, int height)	{
  }

  public static void main(String args[]) throws Exception	{
    TimerClockGui applet=new TimerClockGui();
    applet.setStub(new AppletHost(args.length>0 ? args[0] : null,Paths.get("").toUri().toURL()));
    applet.init();
    applet.start();
    JFrame window=new JFrame("Applet Host");
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    window.add(applet);
    window.setSize(600,650);
    window.setVisible(true);
  }//end main()

}//end AppletHost class
