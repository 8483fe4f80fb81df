/*
 * Degree-based trigonometry plus angle and time wrapping, used by the navigation and vector
 * classes, which extend it to call these helpers unqualified. SIN, COS and TAN take degrees, and
 * the inverse functions return degrees. Gd turns degrees or hours, minutes and seconds into one
 * decimal value.
 */
package ZendeLor.Mathematics;

public class Sexagesimal {
    public static double EPS = 1.0E-3;
    public static double EPSILON = 1.0E-4;

    public static double sqrt(double x){
        return Math.sqrt(x);
    }

    public static double fabs(double x){
        return Math.abs(x);
    }

    public static double floor(double x){
        return Math.floor(x);
    }

    public static double SGN(double x){
        // Gives +1 or −1 by dividing by the magnitude; an input of zero gives NaN.
        return x/Math.abs(x);
    }

    public static double SIN(double x) {
        return Math.sin(x * Math.PI / 180);
    }

    public static double COS(double x)
    {
        return Math.cos(x*Math.PI/180);
    }

    public static double TAN(double x) {
        return Math.tan(x * Math.PI / 180);
    }

    public static double ASIN(double x){
        return Math.asin(x)*(180.0/Math.PI);
    }

    public static double ACOS(double x){
        return Math.acos(x)*(180.0/Math.PI);
    }

    public static double ATAN(double x){
        return Math.atan(x)*(180.0/Math.PI);
    }

    public static double ATAN2(double y, double x){
        return Math.atan2(y,x)*(180.0/Math.PI);
    }

    public static double DMS2D(double d, double m, double s){
        return Gd(d,m,s);
    }

    public static double HMS2H(double h, double m, double s){
        return Gd(h,m,s);
    }

    /**
     * Example: 12, 30, 36 gives 12 + 0.5 + 0.01 = 12.51.
     */
    public static double Gd(double g, double m, double s){
        return g + m/60.0 + s/3600.0;
    }

    public static double SQ(double x) {
        return x * x;
    }

    public static double ang_0_360(double angulo) {
       if(angulo < 0){
           while (angulo < 0.0) angulo += 360;
       }
       else if(angulo > 360) {
           while(angulo > 360) angulo -= 360;
       }
       return  angulo;
    }

    /**
     * Shifts by one turn at most: 200 becomes −160, but −600 only reaches −240, so inputs must lie
     * within one turn of the range.
     */
    public static double ang_180(double angulo) {
        if(angulo < -180) angulo += 360;
        else if(angulo > 180) angulo -= 360;
        return  angulo;
    }

    public static double time_0_24(double time){
        // Adds or subtracts whole days. An input of 0 returns 24 while 24 returns 0, and −3 gives
        // 21.
        if(time <= 0.0){
            while (time <= 0.0) time += 24;
        }
        else if(time >= 24.0) {
            while(time >= 24.0) time -= 24;
        }
        return  time;
    }
}
