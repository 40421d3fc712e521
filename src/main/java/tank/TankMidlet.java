/*
 * Entry point. It builds the canvas once, and on start makes it current and starts its thread and
 * loader; on destroy it stops the canvas before notifying the platform.
 */
package tank;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class TankMidlet extends MIDlet {

     private Display display;
     private TankCanvas canvas;
    
    public TankMidlet() {
        display = Display.getDisplay(this);
        canvas = new TankCanvas(this);
    }

    protected void destroyApp(boolean unconditional) {
        canvas.stop();
        System.gc();
        notifyDestroyed();            
    }

    protected void pauseApp() {
        
    }

    protected void startApp() {
        display.setCurrent(canvas);
        canvas.startThread();
        canvas.startLoader();
    }    
    
}
