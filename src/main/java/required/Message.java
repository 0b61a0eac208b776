package required;

import javax.swing.JOptionPane;

public class Message	{

  /**
   * Shows a modal message dialog. A type of "error" or "warning" picks that kind of dialog; any
   * other type shows an information dialog.
   */
  public static void showMessage(String message, String title, String type)	{
    int messageType=JOptionPane.INFORMATION_MESSAGE;
    if(type.equals("error"))
      messageType=JOptionPane.ERROR_MESSAGE;
    else if(type.equals("warning"))
      messageType=JOptionPane.WARNING_MESSAGE;
    JOptionPane.showMessageDialog(null,message,title,messageType);
  }//end showMessage()

}//end Message class
