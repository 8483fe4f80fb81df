/*
 * Reads the current UTC date and time once, when the object is built. The values come back as
 * separate numbers, as decimal hours, or as zero-padded strings.
 */
package ZendeLor.Time;

import ZendeLor.Mathematics.Sexagesimal;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class currentUTC {

    /**
     * The fields are set when the object is built, so every getter reports that same instant, and
     * a new object is needed for a later time.
     */
    Calendar now = Calendar
            .getInstance(TimeZone.getTimeZone("UTC")); // Get Time from the cellphone

    double day = now.get(Calendar.DATE); 	// Año, mes, día
    /**
     * Calendar counts months from 0, so January is stored as 1.
     */
    double month = now.get(Calendar.MONTH) + 1;
    double year = now.get(Calendar.YEAR);

    double h = now.get(Calendar.HOUR_OF_DAY); 	// Hora del día, con las
    double m = now.get(Calendar.MINUTE); 		// horas, los minutos y los
    double s = now.get(Calendar.SECOND); 		// segundos

    public double getDay() {
        return day;
    }

    public double getMonth() {
        return month;
    }

    public double getYear() {
        return year;
    }

    public double getHour() {
        return h;
    }

    public double getMinute() {
        return m;
    }

    public double getSecond() {
        return s;
    }

    public double getUTC() {
        double UTC = Sexagesimal.HMS2H(h, m, s);
        return UTC;
    }

    public String getUTCstring() {
        String UTC;
        DecimalFormat formatter_hours = new DecimalFormat("00");
        UTC = formatter_hours.format(h)+":"+ formatter_hours.format(m)+":"+ formatter_hours.format(s);
        return UTC;
    }

    public String getDate() {
        String date;
        DecimalFormat formatter_hours = new DecimalFormat("00");
        // The "00" pattern only sets a minimum width, so the year keeps all four digits.
        date = formatter_hours.format(day)+"/"+ formatter_hours.format(month)+"/"+ formatter_hours.format(year);
        return date;
    }
}
