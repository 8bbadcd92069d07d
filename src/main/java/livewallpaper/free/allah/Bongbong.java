/*
 * Shows one "bongbong" atlas image at a random spot, grows it, shrinks it back, then removes it
 * and starts again elsewhere. The cycle repeats forever through chained scene2d actions. The atlas
 * from MyGdxLiveWallpaper must be loaded before construction.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class Bongbong extends Group {
	Texture st;
	Random r = new Random();	private Image star = new Image(MyGdxLiveWallpaper.getAtlas().findRegion("bongbong"));
	public Bongbong(){
		star.setSize(50, 50);
		starBright();
	}


    @Override
    public void act(float delta) {
        super.act(delta);
    }
    public void starBright(){
    	// Scale is 10..49. Because the bounds are set to 1x1, the scale equals the drawn size: a
    	// scale of 30 gives a 30x30 image, and the 50x50 size set in the constructor is
    	// overwritten.
    	int scale = r.nextInt(40)+10; 
    	int x = r.nextInt(MenuScreen.VIRTUAL_WIDTH);
    	int y = r.nextInt(MenuScreen.VIRTUAL_HEIGHT);
    	final int time = r.nextInt(3)+1; 
    	star.setBounds(x, y, 1,1);
    	// Each phase lasts time seconds (1..3). The last callback removes the image and calls
    	// starBright again, which re-adds it with new values.
    	star.addAction(Actions.sequence(Actions.scaleTo(scale, scale, time),Actions.run(new Runnable() {

			@Override
			public void run() {
				star.addAction(Actions.sequence(Actions.scaleTo(1, 1, time),Actions.run(new Runnable() {

					@Override
					public void run() {
						star.remove();
						starBright();
					}
				})));
			}
		})));
    	
    	addActor(star);
    }
}
