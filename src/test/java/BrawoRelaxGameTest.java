/*
 * Tests the Processing snake sketch on a 400x400 off-screen Java2D renderer with no window. Each
 * test calls setup(), then steps draw() and keyPressed() directly. It checks the head cell, the
 * stopgame flag, pixel colours read back with g.get, and every string passed to text().
 */
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import processing.core.PApplet;
import processing.core.PGraphicsJava2D;

// Drives the sketch as Processing does, through draw() and keyPressed(), on an off-screen renderer.
public class BrawoRelaxGameTest {
  /**
   * Opaque ARGB ints, the form in which g.get returns pixels.
   */
  static final int BLACK = 0xFF000000, RED = 0xFFFF0000, WHITE = 0xFFFFFFFF;

  final List<String> texts = new ArrayList<>();
  BrawoRelaxGame game;

  @Before
  public void start() {
    // The anonymous subclass records each string and then calls super, so the text is still drawn.
    game = new BrawoRelaxGame() {
      public void text(String str, float x, float y) {
        texts.add(str);
        super.text(str, x, y);
      }
    };
    // The renderer is wired up by hand and opened with beginDraw before setup(), so setup's
    // drawing lands on a started surface.
    game.g = new PGraphicsJava2D();
    game.g.setParent(game);
    game.g.setSize(400, 400);
    game.width = 400;
    game.height = 400;
    game.g.beginDraw();
    game.setup();
    game.applex = game.appley = 40; // off the snake's paths, so no test eats it by chance
  }

  void move(int moves) {
    // The head advances one 8-pixel cell only every fifth frame, so one move is five draws.
    for (int i = 0; i < moves * 5; i++) game.draw();
  }

  void press(int keyCode) {
    // CODED makes keyPressed read keyCode for the arrow and Shift keys.
    game.key = PApplet.CODED;
    game.keyCode = keyCode;
    game.keyPressed();
  }

  void assertHead(int x, int y) {
    // Index 1 of the coordinate arrays holds the head.
    assertEquals(x, game.headx[1]);
    assertEquals(y, game.heady[1]);
  }

  @Test
  public void startsWithFenceAppleAndSnakeMovingRightEveryFifthFrame() {
    for (int i = 0; i < 4; i++) game.draw();
    assertHead(200, 200);
    assertTrue(texts.contains("BraWo : Brain @ Work"));
    for (int[] p : new int[][] {{4, 200}, {396, 200}, {200, 4}, {200, 396}})
      assertEquals(BLACK, game.g.get(p[0], p[1]));
    assertEquals(RED, game.g.get(game.applex + 4, game.appley + 4));
    game.draw();
    assertHead(208, 200);
    // 212,204 is the centre of the new head cell at 208,200.
    assertEquals(BLACK, game.g.get(212, 204));
  }

  @Test
  public void arrowsTurnButRefuseReversalAndFoldIntoNeck() {
    press(PApplet.LEFT);
    move(1);
    assertHead(208, 200);
    // LEFT pressed before the UP step has run would reverse onto the neck at 200,200, so it is
    // refused.
    press(PApplet.UP);
    press(PApplet.LEFT);
    move(1);
    assertHead(208, 192);
    press(PApplet.LEFT);
    move(1);
    assertHead(200, 192);
    assertFalse(game.stopgame);
  }

  @Test
  public void appleGrowsSnakeAndMovesToFreeGridCell() {
    game.applex = 208;
    game.appley = 200;
    move(1);
    assertTrue(game.snakesize >= 6 && game.snakesize <= 9);
    assertEquals(0, game.applex % 8);
    assertEquals(0, game.appley % 8);
    assertTrue(game.applex >= 8 && game.applex <= 384 && game.appley >= 8 && game.appley <= 384);
    for (int i = 1; i < game.snakesize; i++)
      assertFalse(game.applex == game.headx[i] && game.appley == game.heady[i]);
  }

  @Test
  public void fenceEndsGameWithScoreAndFreezesSnake() {
    // 24 steps take the head from x 200 to 392, the last cell before the fence.
    move(24);
    assertHead(392, 200);
    assertTrue(game.stopgame);
    assertTrue(texts.contains("GAME OVER"));
    assertTrue(texts.contains("Score:  4 units long"));
    assertTrue(texts.contains("To restart, press Shift."));
    move(2);
    assertHead(392, 200);
  }

  @Test
  public void ownBodyEndsGameWithScore() {
    // Right, up, left, then down brings the head back to 200,200, which the body still occupies.
    move(1);
    press(PApplet.UP);
    move(1);
    press(PApplet.LEFT);
    move(1);
    press(PApplet.DOWN);
    move(1);
    assertHead(200, 200);
    assertTrue(game.stopgame);
    assertTrue(texts.contains("Score:  4 Units Long"));
    assertTrue(texts.contains("To restart, Press Shift."));
  }

  @Test
  public void shiftClearsScreenAndStartsAgain() {
    press(PApplet.UP);
    move(25);
    assertTrue(game.stopgame);
    // 204,12 lies in the snake's column by the top fence; it turns white once Shift clears the
    // screen.
    assertEquals(BLACK, game.g.get(204, 12));
    press(PApplet.SHIFT);
    assertFalse(game.stopgame);
    assertEquals(WHITE, game.g.get(204, 12));
    assertHead(200, 200);
    assertEquals(5, game.snakesize);
    move(1);
    assertHead(208, 200);
  }
}
