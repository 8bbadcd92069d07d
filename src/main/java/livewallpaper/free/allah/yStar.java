/*
 * Works like Star with the yStar atlas region: one image pulses from a 1x1 point up to a random
 * scale and back, then restarts at a new random spot.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class yStar extends Group {
    private Image star;
    Texture st;
     Random r;
    public yStar() {

         r = new Random();
        star = new Image(MyGdxLiveWallpaper.getAtlas().findRegion("yStar"));
        star.setSize(45, 45);
        starBright();

    }

    @Override
    public void act(float delta) {
        super.act(delta);

    }
    public void starBright() {
        //set bounds for star [x,y,size]
        int w = r.nextInt(30) + 10;
        // w gives a scale of 10–39, x and y lie in the 320x480 area, and t is 1–3 seconds for each
        // of the grow and shrink steps.
        int x = r.nextInt(MenuScreen.VIRTUAL_WIDTH);
        int y = r.nextInt(MenuScreen.VIRTUAL_HEIGHT);
        int t = r.nextInt(3) + 1;
        star.setBounds(x, y, 1, 1);
        //add animation
        star.addAction(Actions.sequence(Actions.scaleTo(w, w, (t)),  Actions.run(new Runnable() {
            @Override
            public void run() {
                star.addAction(Actions.sequence(Actions.scaleTo(1, 1, (t)), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Detached here so the starBright call below can add it back with a fresh
                        // cycle.
                        star.remove();
                        starBright();
                    }
                })));
            }
        })));
        addActor(star);
    }
}
