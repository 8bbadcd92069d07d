/*
 * Checks two moving actors on their own against a real texture atlas: a bubble that bounces inside
 * a 320x480 area, and a falling leaf group that puts a new leaf at the top when one leaves.
 */
package livewallpaper.free.allah;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ActorsTest {

    @BeforeEach
    void loadAtlas() {
        Headless.start();
        // The actors read this shared static atlas, so it has to be set before any of them is
        // built.
        MyGdxLiveWallpaper.atlas = new TextureAtlas(Gdx.files.internal("image/pink.atlas"));
    }

    @Test
    void bubbleTurnsBackAtEachEdgeAndStaysInside() {
        Bubbles bubble = new Bubbles(320, 480, "buble01", 0.16f);
        // One horizontal move; the bounds checks below allow one step past an edge, because a
        // bubble may overshoot on the frame before it turns.
        float step = Math.abs(bubble.rx);
        bubble.xx = 320 - bubble.width;
        bubble.act(1 / 60f);
        assertTrue(bubble.rx < 0);
        // At y 0 the bubble is on the bottom edge, so the next act must flip the sign of ry.
        bubble.yy = 0;
        float ry = bubble.ry;
        bubble.act(1 / 60f);
        assertEquals(-ry, bubble.ry);
        for (int i = 0; i < 5000; i++) {
            bubble.act(1 / 60f);
            // Over 5000 frames the bubble keeps bouncing and never gets more than one step outside
            // the 320x480 area.
            assertTrue(bubble.xx >= -step && bubble.xx <= 320 - bubble.width + step);
            assertTrue(bubble.yy >= -Math.abs(ry) && bubble.yy <= 480 - bubble.height + Math.abs(ry));
        }
    }

    @Test
    void leafThatLeavesTheScreenIsReplacedAtTheTop() {
        LaRoi leaf = new LaRoi();
        // Moving the first leaf to x 331, past the 320 wide area, should make act drop it and add
        // one new leaf at y 480.
        leaf.getChildren().first().setPosition(331, 200);
        leaf.act(1 / 60f);
        assertEquals(1, leaf.getChildren().size);
        Actor replaced = leaf.getChildren().first();
        assertEquals(480, replaced.getY());
        // y -11 is below the bottom edge, which must also give a fresh leaf at the top.
        replaced.setPosition(100, -11);
        leaf.act(1 / 60f);
        assertEquals(480, leaf.getChildren().first().getY());
    }
}
