package ZendeLor.Mathematics;

/**
 * Degree-based maths helpers. Every angle passed in or returned is in degrees.
 */
public class Sexagesimal {
    public static double EPS = 1.0E-3;
    public static double EPSILON = 1.0E-4;

    public static double sqrt(double arg1){
        return Math.sqrt(arg1);
    }

    public static double fabs(double arg1){
        return Math.abs(arg1);
    }

    public static double floor(double arg1){
        return Math.floor(arg1);
    }

    /**
     * Returns +1 or -1. Zero gives NaN because of 0/0.
     */
    public static double SGN(double Arg1){
        return Arg1/Math.abs(Arg1);
    }

    public static double SIN(double Arg1) {
        return Math.sin(Arg1 * Math.PI / 180);
    }

    public static double COS(double Arg1)
    {
        return Math.cos(Arg1*Math.PI/180);
    }

    public static double TAN(double Arg1) {
        return Math.tan(Arg1 * Math.PI / 180);
    }

    public static double ASIN(double arg1){
        return Math.asin(arg1)*(180.0/Math.PI);
    }

    public static double ACOS(double arg1){
        return Math.acos(arg1)*(180.0/Math.PI);
    }

    public static double ATAN(double arg1){
        return Math.atan(arg1)*(180.0/Math.PI);
    }

    public static double ATAN2(double arg1, double arg2){
        return Math.atan2(arg1,arg2)*(180.0/Math.PI);
    }

    public static double DMS2D(double arg1, double arg2, double arg3){
        return Gd(arg1,arg2,arg3);
    }

    public static double HMS2H(double arg1, double arg2, double arg3){
        return Gd(arg1,arg2,arg3);
    }

    /**
     * Adds the sexagesimal parts: 12, 30, 36 gives 12.51. Each part keeps its own sign, so a
     * negative value needs all three parts negative.
     */
    public static double Gd(double arg1, double arg2, double arg3){
        return arg1 + arg2/60.0 + arg3/3600.0;
    }

    public static double SQ(double Arg1) {
        return Arg1 * Arg1;
    }

    /**
     * Same rule as the other ang_0_360: the range is [0, 360] and 360 is kept.
     */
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
     * Shifts by 360 once, so only inputs within [-540, 540] end up in [-180, 180].
     */
    public static double ang_180(double angulo) {
        if(angulo < -180) angulo += 360;
        else if(angulo > 180) angulo -= 360;
        return  angulo;
    }

    /**
     * Wraps into (0, 24]. An input of 0 returns 24, while 24 itself returns 0.
     */
    public static double time_0_24(double time){
        if(time <= 0.0){
            while (time <= 0.0) time += 24;
        }
        else if(time >= 24.0) {
            while(time >= 24.0) time -= 24;
        }
        return  time;
    }
}
