/*
 * Shows one "btraitim" atlas image that pops up at a random point in the 320x480 area, swells,
 * shrinks, and is restarted by its own action chain. It needs the shared atlas loaded before
 * construction.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class Heart extends Group {
	Texture st;
	Random r = new Random();	private Image star = new Image(MyGdxLiveWallpaper.getAtlas().findRegion("btraitim"));
	public Heart(){
		star.setSize(50, 50);
		starBright();
	}


    @Override
    public void act(float delta) {
        super.act(delta);
    }
    public void starBright(){
    	// The random scale of 10..49 becomes the pixel size, because the bounds below are 1x1.
    	int scale = r.nextInt(40)+10; 
    	int x = r.nextInt(MenuScreen.VIRTUAL_WIDTH);
    	int y = r.nextInt(MenuScreen.VIRTUAL_HEIGHT);
    	final int time = r.nextInt(3)+1; 
    	star.setBounds(x, y, 1,1);
    	// Grow and shrink each take the same 1..3 seconds. Their callbacks run later during act,
    	// not as nested calls, so the restart loop does not deepen the stack.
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
