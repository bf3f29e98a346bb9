import processing.core.PApplet;
import processing.core.PFont;

public class BrawoRelaxGame extends PApplet {
int angle = 0;
int snakesize = 5;
int time = 0;

int[] headx= new int[50*50];
int[] heady= new int[50*50];
final int size =8;
int applex = (round(random(47))+1)*size ;
int appley = (round(random(47))+1)*size;

PFont font1;

boolean redo = true;
boolean stopgame = false;

public void setup(){
  restart();	
  size(400,400);
  
  textAlign(CENTER);
 
}

public void draw(){
  /* ---------    HERE STARTS THE GAME BACKGROUND and TEXT ----------*/
    textAlign(CENTER);
    fill(1);
    textSize(12);
    text("BraWo : Brain @ Work" ,190, 40);
/* --------- //HERE STARTS THE GAME -------*/

  if  (stopgame == false) {
   time++;

/* ----------HERE STARTS THE APPLE------*/
  fill(255,0,0);
  stroke(0);
  rect(applex,appley,size,size);
/* ----------//HERE ENDS THE APPLE------*/

/* ---------    GENERATE THE FENCES -----------*/
  fill(0);
  stroke(0);
  rect(0,0,width,size);
  rect(0,height-size,width,size);
  rect(0,0,size,height);
  rect(width-size,0,size,height);
/* ---------    // GENERATE THE FENCES -----------*/




/* -------------HERE STARTS THE SNAKE-------------*/
  if  (time%5==0) {
    travel();
    display();
    checkdead();
	}
}
}


public void keyPressed() {
  if (key == CODED) {
      // Besides direct reversal, a turn is refused when segment 2 lies one step that way on this
      // axis, so two quick keys between moves cannot fold into the neck.
      if (keyCode == UP&&  angle!= 270 && ((heady[1]-size) != heady[2]) ) { 
          angle=90;
    }   
      if (keyCode == DOWN&&  angle != 90 && ((heady[1]+size) != heady[2]) ) { 
          angle=270;
    }   
      if (keyCode == LEFT&&  angle != 0 && ((headx[1]-size) != headx[2]) ) { 
          angle=180;
    } 
      if (keyCode == RIGHT&&  angle != 180 && ((headx[1]+size) != headx[2]) ) { 
          angle=0;
    }  
    if (keyCode == SHIFT ) { restart();
    }
  }
}

public void travel(){
  int i = snakesize;
  // Copies run from the tail toward the head so each slot takes its predecessor's old cell before
  // that one moves; slot 0 is never read.
  while (i>0) {
   if (i != 1) {
    headx[i] = headx[i-1];
    heady[i] = heady[i-1];
   } 
	else {
    /*--------- MOVE THE HEAD------------*/
      switch ( angle) {
        case 0:  
          headx[1] = headx[i]+size;
          heady[1] = heady[i];
        break;
        case 90:  
          headx[1] = headx[i];
          heady[1] = heady[i]-size;
        break;
        case 180:  
          headx[1] = headx[i]-size;
          heady[1] = heady[i];
        break;
        case 270:  
          headx[1] = headx[i];
          heady[1] = heady[i]+size;
        break;
      }
      /*--------- // MOVE THE HEAD------------*/
	  }
	  i--;
  }
}

public void display(){
/*--------- EAT THE APPLE------------*/
  if ( headx[1]==applex && heady[1]==appley ) {
    // Growth per apple is 1 to 4 segments, since round() of a value in [1,4) gives 1..4.
    snakesize = snakesize+ round(random(3)+1); 
    redo = true;  
    // Rerolls until the apple misses every drawn segment; i=1000 ends the scan early.
    while ( redo== true) {
      // Picks a cell from 1..48 times 8, so 8..384: always inside the 8-pixel fence and on the
      // same grid as the head.
      applex = (round(random(47))+1)*size;
      appley = (round(random(47))+1)*size;
      // place the apple again if it lands on any part of the snake
      redo = false;
      for (int i = 1 ; i<snakesize ;i++) {
          if (applex==headx[i] && appley==heady[i] ) {
              redo = true;
              i=1000;
          }
      }
    }
  }
 
  /*  ---------SNAKE BODY COLOR CHANGER--------*/ 
  stroke ( sinecolor(1),  sinecolor(0),  sinecolor(0.5f) );
  fill(0);
  rect(headx[1],heady[1],size,size);
  /*  ---------//SNAKE BODY COLOR CHANGER--------*/ 

  
  /*  ---------SNAKE FOOT COLOR CHANGER--------*/ 
  fill(255);
  // The screen is never cleared, so painting the last slot white erases the trail; only
  // snakesize-1 segments stay visible, matching the score.
  rect(headx[snakesize],heady[snakesize],size,size);
  /*  -------// SNAKE FOOT COLOR CHANGER--------*/ 
}


public void checkdead(){
  int i = 2;
  while (i <= snakesize) {
    
    /*  ---------Destroy When Eat Own Body--------*/ 
        if (headx[1] == headx[i] && heady[1] == heady[i])   {
          fill(255);
          rect(125,125,160,100);
          fill(0);
          text("GAME OVER",200,150);
          text("Score:  " +str((snakesize-1))+ " Units Long",200,175);
          text("To restart, Press Shift.",200,200);
          stopgame = true;
        }
        
            /*  ---------//Destroy When Eat Own Body--------*/ 
      
              /*  ---------Destroy When Hit Fence--------*/ 
        if (( headx[1] >= width - size  ||  heady[1] >= height - size )||( headx[1] <= 0 ||  heady[1] <= 0))   {
              fill(255);
              rect(125,125,160,100);
              fill(0);
              text("GAME OVER",200,150);
              text("Score:  " +str((snakesize-1))+ " units long",200,175);
              text("To restart, press Shift.",200,200);
              stopgame = true;
        }
      /*  ---------//Destroy When Hit Fence--------*/ 

    i++;  
  }
}  

public void restart(){
  background(255);
  headx[1] = 200;
  heady[1] = 200;
  int i = 2 ;
  while (i <1000) {
    headx[i] = 0;
    heady[i] = 0;
    i++;
  }
  stopgame = false;
  applex= (round(random(47))+1)*size ;
  appley= (round(random(47))+1)*size;
  snakesize = 5;
  time = 0;
  angle = 0;
  redo = true;
}

public float sinecolor (float P){
    //convert time to degrees between 0 and 360 for sine use:
    float f = ((time+(255*P)) % 255)/255 * 360; 
    //get sine of color factor
    float s =  sin(radians(f))*255;
    return s;
  }
public static void main(String[] args) 
{
String[] appletArgs =
{ "BrawoRelaxGame" };
if (args != null) 
PApplet.main(PApplet.concat(appletArgs, args));
else PApplet.main(appletArgs);
}

}
