/*
 * Drifts one randomly chosen heart or bubble image across the 320x480 area, slowly spinning it,
 * and replaces it once it leaves. The constructor calls KhoiTaoLaRoi, which picks k, places the
 * matching image at the top edge, and sets the shared speeds xx and yy through actionsText. act
 * moves that image each frame and, when it passes x 330 or drops below y -10, removes it and calls
 * KhoiTaoLaRoi again. The atlas must be loaded before construction.
 */
package livewallpaper.free.allah;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Random;

public class LaRoi extends Group {
	Image canh1,canh2,canh3,canh4;
	Random r = new Random();
	Texture st;
	private Image star;
	private TextureAtlas atlasMenu = MyGdxLiveWallpaper.getAtlas();
	int time;
	float xx,yy;
	int tt,k;

	public LaRoi(){
		
		KhoiTaoLaRoi();
	}

	public void KhoiTaoLaRoi(){

		Random random = new Random();
		canh1 = new Image(atlasMenu.findRegion("btraitim"));
		canh2 = new Image(atlasMenu.findRegion("bongbong"));
		canh3 = new Image(atlasMenu.findRegion("btraitim"));
		canh4 = new Image(atlasMenu.findRegion("bongbong"));
		// k is 1..4: images 1 and 3 use the heart region and 2 and 4 use the bubble region. Each
		// call builds four new images but adds only the one k selects.
		k = random.nextInt(4)+1;
		if(k==1){
			// Size is 15..49. x starts in -80..239 and y at the top edge, so the image enters from
			// above.
			float t = random.nextInt(35)+15;
			canh1.setBounds(random.nextInt(MenuScreen.VIRTUAL_WIDTH)-80,MenuScreen.VIRTUAL_HEIGHT, t, t);
			addActor(canh1);
			actionsText(canh1);
		}
		if(k==2){
			float t = random.nextInt(35)+15;
			canh2.setBounds(random.nextInt(MenuScreen.VIRTUAL_WIDTH)-80,MenuScreen.VIRTUAL_HEIGHT, t, t);
			addActor(canh2);
			actionsText(canh2);
		}
		if(k==3){
			float t = random.nextInt(35)+15;
			canh3.setBounds(random.nextInt(MenuScreen.VIRTUAL_WIDTH)-80,MenuScreen.VIRTUAL_HEIGHT, t, t);
			addActor(canh3);
			actionsText(canh3);
		}
		if(k==4){
			float t = random.nextInt(35)+15;
			canh4.setBounds(random.nextInt(MenuScreen.VIRTUAL_WIDTH)-80,MenuScreen.VIRTUAL_HEIGHT, t, t);
			addActor(canh4);
			actionsText(canh4);
		}
	}


	@Override
	public void act(float delta) {
		super.act(delta);
		// Moves right by xx and down by yy per frame. With these ranges the right edge is always
		// reached first: even x -80 at 0.05 per frame passes 330 after about 8200 frames, while y
		// needs about 9800.
		switch (k) {
		case 1:
			canh1.setPosition(canh1.getX()+xx, canh1.getY()-yy);
			addActor(canh1);
			if(canh1.getX()>330||canh1.getY()<-10){
				canh1.remove();
				KhoiTaoLaRoi();
			}
			break;
		case 2:
			canh2.setPosition(canh2.getX()+xx, canh2.getY()-yy);
			addActor(canh2);
			if(canh2.getX()>330||canh2.getY()<-10){
				canh2.remove();
				KhoiTaoLaRoi();
			}
			break;
		case 3: 
			canh3.setPosition(canh3.getX()+xx, canh3.getY()-yy);
			addActor(canh3);
			if(canh3.getX()>330||canh3.getY()<-10){
				canh3.remove();
				KhoiTaoLaRoi();
			}
			break;
		case 4:
			canh4.setPosition(canh4.getX()+xx, canh4.getY()-yy);
			addActor(canh4);
			if(canh4.getX()>330||canh4.getY()<-10){
				canh4.remove();
				KhoiTaoLaRoi();
			}
			break;
			
		default:
			break;
		}
		
	}

	public void actionsText(Image canh){

		// One full turn takes time+35 seconds, that is 35..54.
		time = r.nextInt(20);
		xx = r.nextInt(3)+1;
		// xx is 0.05, 0.10 or 0.15 units per frame.
		xx = (float) (xx*0.05);
		tt = r.nextInt(3)+1;
		// nextInt(1) always returns 0, so yy is always 0.05.
		yy = r.nextInt(1)+1;
		yy = (float) (yy*0.05);
		// forever keeps spinning until act removes the image, and a new image gets its own
		// rotation.
		canh.addAction(Actions.forever(Actions.parallel(
				Actions.rotateBy(360, time+35))));

	}

	public void starBright(){
		int scale = r.nextInt(30)+10; 
		int x = r.nextInt(MenuScreen.VIRTUAL_WIDTH);
		int y = r.nextInt(MenuScreen.VIRTUAL_HEIGHT);
		final int time = r.nextInt(3)+1; 
		star.setBounds(x, y, 1,1);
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
