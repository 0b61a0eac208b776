package required;

import java.io.BufferedInputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

/**
 * Plays a WAV file from the classpath through javax.sound.sampled. Where no audio line can be
 * had, the error is printed and the player goes on without sound.
 */
public class AudioPlayer	{
  private String path;
  private Clip clip;

  // Called unguarded by the counter's timer, so a failed load is only printed.
  public synchronized void loadFile(String classpathPath)	{
    path=classpathPath;
    try	{
      reload();
    } catch(Exception ex)	{
      System.out.println(Tools.thisPathAndLine()+ex);
    }
  }//end loadFile()

  // Opens the loaded file again in a new clip, ready to play from its start.
  public synchronized void reload() throws Exception	{
    if(clip!=null)
      clip.close();
    clip=null;
    Clip newClip=AudioSystem.getClip();
    newClip.open(AudioSystem.getAudioInputStream(new BufferedInputStream(AudioPlayer.class.getResourceAsStream(path))));
    clip=newClip;
  }//end reload()

  // Called unguarded on the alarm's timer every second, so it must not throw.
  public synchronized void play()	{
    if(clip==null)	{
      System.out.println(Tools.thisPathAndLine()+"no audio line open for "+path);
      return;
    }
    clip.start();
  }//end play()

}//end AudioPlayer class
