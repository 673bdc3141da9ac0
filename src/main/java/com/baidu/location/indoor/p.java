/*
 * Routes sensor events into fields of the owning o instance, held in a. Accelerometer readings
 * update q, v and the flag n; orientation readings fill the ring buffer P and update w, Q and r.
 * Gyroscope readings are only forwarded. Each reading is passed to a_2.a with its type code and
 * timestamp while a.k and a_2.b() both hold.
 */
package com.baidu.location.indoor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.baidu.location.indoor.mapversion.a_2;

class p implements SensorEventListener {
   
       final o a;

      
       p(o owner) {
         this.a = owner;
       }

       @Override
       public void onAccuracyChanged(Sensor sensor, int accuracy) {
      
       }

       @Override
       public void onSensorChanged(SensorEvent event) {
      
      
         switch (event.sensor.getType()) {
           default:
             return;
       
            case Sensor.TYPE_ACCELEROMETER:{
              
              float[] accelerateValues = event.values.clone();
              this.a.q = accelerateValues.clone();
              if (this.a.k && a_2.b()) {
                a_2.a(1, accelerateValues, event.timestamp);
              }
             
              float[] filtered = o.access$3500(this.a, accelerateValues[0], accelerateValues[1], accelerateValues[2]);
            
              this.a.v = ++this.a.v;
	         // v counts readings, so this starts at the 20th. n becomes 1 when the squared
	         // magnitude of the filtered vector exceeds 4, e.g. (1.5, 1.5, 0.5) gives 4.75. It
	         // returns to 0 only below the much lower second threshold, so values in between keep
	         // the current state.
	         if(a.v >= 20){
              double d = filtered[0] * filtered[0] + filtered[1] * filtered[1] + filtered[2] * filtered[2];
              if (this.a.n == 0) {
                if (d > 4.0D){
                  this.a.n = 1;
                }
                  
              } else if (d < 9.999999776482582E-003D) {
                this.a.n = 0;
              }
          }
              
              return;}
            case Sensor.TYPE_ORIENTATION: {
              float[] ori = event.values.clone();
              if (this.a.k && a_2.b()) {
                a_2.a(5, ori, event.timestamp);
              }
              // O is the write index into P and wraps to 0 at N, so P keeps the last N values of
              // ori[0].
              this.a.P[this.a.O] = ori[0];
              this.a.O = 1 + this.a.O;
               
              if (this.a.O == this.a.N){
                this.a.O = 0;
              }
              this.a.w = 1 + this.a.w;
              // From the 20th reading on, i() is re-evaluated on every event, and a false result
              // calls d.unregisterListener(b, h). r[0] is combined with ori[0] via access$3100 and
              // 0.7, while r[1] and r[2] are copied as is.
              if (this.a.w >= 20){ 
                this.a.Q = this.a.i();
                if(this.a.Q == false){
                    this.a.d.unregisterListener(this.a.b,this.a.h);
                }
                this.a.r[0]=o.access$3100(a,this.a.r[0],ori[0],0.7);
                this.a.r[1]=ori[1];
                this.a.r[2]=ori[2];
              }
              return;}
            case Sensor.TYPE_GYROSCOPE: {
              float[] gyroscopeValues= event.values.clone();
              if (this.a.k && a_2.b()) {
                a_2.a(4, gyroscopeValues, event.timestamp);
              }
              
             return;
            }
         }
       }
     }
