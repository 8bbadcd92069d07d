/*
 * Bounces one atlas image around a viewport of the given size, moving it a fixed random step per
 * frame and reversing an axis at each edge. The image size is a sixth of the shorter screen side,
 * converted to viewport units.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class Bubbles extends Group {

	public Random r = new Random();
	public float graphicx = Gdx.graphics.getWidth();
	public float graphicy = Gdx.graphics.getHeight();
	public float viewportx,viewporty,width,height,xx,yy,tocdo,rx,ry;
	public Image bubbles;
	
	public Bubbles(float _viewportx,float _viewporty,String regionName,float _tocdo){

		tocdo = _tocdo;
		// Example: a 1080x1920 screen with a 320x480 viewport gives width 1080/6*320/1080, about
		// 53.3, and height 1080/6*480/1920 = 45.
		if(graphicx>=graphicy){
			width= graphicy/6*_viewportx/graphicx;
			height = graphicy/6*_viewporty/graphicy;
		}
		else {
			width= graphicx/6*_viewportx/graphicx;
			height = graphicx/6*_viewporty/graphicy;
		}
			
		this.viewportx = _viewportx;
		this.viewporty=_viewporty;
		bubbles = new Image(MyGdxLiveWallpaper.getAtlas().findRegion(regionName));
		xx = randomX();
		yy = randomY();
		rx = getX(); 
		ry = getY();
		System.out.println(xx+" "+ yy);
	}
	public int randomX(){
		// Returns 1..viewportx-width-2. nextInt throws if the viewport is not wider than width+2.
		return r.nextInt((int) (viewportx-width-2))+1;
	}
	public int randomY(){
		return r.nextInt((int) (viewporty-height-2))+1;
	}
	@Override
	public float getX(){
		return r.nextFloat()+tocdo;
	}
	@Override
	public float getY(){
		return r.nextFloat()+tocdo;
	}
    @Override
    public void act(float delta) {
    	super.act(delta);
    	// Bounce off the viewport edges
    	if(xx>=viewportx-width||xx<=0) { rx = rx*(-1);}
    	if(yy>=viewporty-height||yy<=0) { ry = ry*(-1);}
    	xx = xx+rx;
    	yy = yy+ry;
    	bubbles.setBounds(xx, yy, width, height);
    	addActor(bubbles);
    }

}
