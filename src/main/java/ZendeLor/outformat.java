package ZendeLor;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers that split decimal hours or degrees into sexagesimal parts and read fields at
 * fixed positions from time and date strings.
 */
public class outformat {
	static double EPSILON = 0.0001; 

	/**
	 * The sign is taken off, the magnitude is split, and "-" is put back in front, so -2.25 gives
	 * "-02:15:00".
	 */
	public static String H2HMSstr(double H)//Hours converted to Hours, minutes, seconds String
	{
		double  h,m,sg;
		double out = Math.abs(H);
		m = (out-Math.floor(out))*60;
		h = Math.floor(out);
		
		double fs = (m-Math.floor(m))*60;		
		// Seconds that would print as 60 (59.5 or more, or 59.99999… from floating-point error)
		// are carried into the minutes as 0, so 1.5 hours prints ":00" and not ":60".
		if(fs>=59.5){m++;fs=0.0;}
		
		m=Math.floor(m);
		if(m>=60){h++;m=0;}
		
		// Zero counts as positive, so it never gets a "-" prefix.
		if(H==0)sg = 1;
		else sg = H/Math.abs(H);
		
		DecimalFormat ddf = new DecimalFormat("00"); 
		
		if(sg>=0)return ddf.format(h)+":"+ddf.format(m)+":"+ddf.format(fs);
		if(sg<0)return "-"+ddf.format(h)+":"+ddf.format(m)+":"+ddf.format(fs);
		return "";
	}		
	
	/**
	 * Unlike H2HMSstr, there is no carry when the seconds come out near 60. Example: 12.5 gives
	 * "12º 30' 00\"".
	 */
	public static String D2DMSstr(double D)//Degrees to Degrees, minutes, seconds String
	{
		double  d,m,s,sg;
		double out = Math.abs(D);
		m = (out-Math.floor(out))*60;
		d = Math.floor(out);
		s = (m-Math.floor(m))*60;
		m=Math.floor(m);
		
		if(D==0)sg = 1;
		else sg = D/Math.abs(D);
		
		DecimalFormat ddf = new DecimalFormat("00"); 
		
		if(sg>=0)return ddf.format(d)+"º "+ddf.format(m)+"' "+ddf.format(s)+"\"";
		if(sg<0)return "-"+ddf.format(d)+"º "+ddf.format(m)+"' "+ddf.format(s)+"\"";
		return "";
	}	
		
	/**
	 * Minutes keep one decimal. Example: 45.25 gives "45º 15.0'".
	 */
	public static String D2DMMstr(double D2)//Degrees to Degrees, minutes String
	{
		double  d,m,sg;
		double out = Math.abs(D2);
		m = (out-Math.floor(out))*60;
		d = Math.floor(out);
		
		if(D2==0)sg = 1;
		else sg = D2/Math.abs(D2);
		
		DecimalFormat ddf = new DecimalFormat("00"); 
		DecimalFormat ddf2 = new DecimalFormat("00.0"); 		

		if(sg>=0)return ddf.format(d)+"º "+ddf2.format(m)+"'";
		if(sg<0)return "-"+ddf.format(d)+"º "+ddf2.format(m)+"'";
		return "";
	}	
	
	/**
	 * The sign is dropped: -12.75 gives 12.
	 */
	public static double getDegrees(double Deg)//Whole degrees of an angle, without sign
	{
		double  d;
		double out = Math.abs(Deg);
		d=Math.floor(out); 
		return d;
	}	
	
	/**
	 * The sign is dropped: -12.75 gives 45.0.
	 */
	public static double getMinutes(double Deg)//Minutes of an angle, with their decimals
	{
		double  m;
		double out = Math.abs(Deg);
		m = (out-Math.floor(out))*60.0;
		return m;
	}	
	
	public static double getSeconds(double Deg)//Seconds of an angle
	{
		double  m,s;
		double out = Math.abs(Deg);
		m = (out-Math.floor(out))*60.0;
		s = (m-Math.floor(m))*60.0;
		// A result within EPSILON of 60 comes back as 0.
		if(Math.abs(s-60)<EPSILON)s=0.0;
		return s;
	}		
	
	public static long getSeconds2(double H)//Seconds part of a time given in hours
	{
		// The cast drops the fractional seconds toward zero.
		long valD = (long)(H*3600.0);
		// Seconds within the minute: H=0.125 gives 450 s, and 450-7*60 = 30.
		long seconds = TimeUnit.SECONDS.toSeconds(valD) - (TimeUnit.SECONDS.toMinutes(valD) * 60);	
		
		return seconds;
	}		
	//FFS Take care, is in Hours
	public static long getSeconds3(double H)//Seconds part of a time given in hours
	{
		// Gives the same result as getSeconds2, as the remainder by 60. A negative H gives a
		// negative result, because Java's % takes the sign of the dividend.
		long valD = (long)(H*3600.0);
		
		return valD%60;
	}	
	
	public static String D2Bstr(double D)//Latitude in degrees to Degrees, minutes String with N/S
	{
		double  d,m,sg;
		double out = Math.abs(D);
		m = (out-Math.floor(out))*60.0;
		d = Math.floor(out);
		
		if(D==0)sg = 1;
		else sg = D/Math.abs(D);
		
		DecimalFormat ddf = new DecimalFormat("00"); 
		DecimalFormat ddf2 = new DecimalFormat("00.0"); 		

		if(sg>=0)return ddf.format(d)+"º "+ddf2.format(m)+"' N";
		if(sg<0)return ddf.format(d)+"º "+ddf2.format(m)+"' S";
		return "";
	}	
	
	public static String D2Lstr(double D)//Longitude in degrees to Degrees, minutes String with E/W
	{
		double  d,m,sg;
		double out = Math.abs(D);
		m = (out-Math.floor(out))*60.0;
		d = Math.floor(out);
		
		if(D==0)sg = 1;
		else sg = D/Math.abs(D);
		
		DecimalFormat ddf = new DecimalFormat("000"); 
		DecimalFormat ddf2 = new DecimalFormat("00.0"); 		

		if(sg>=0)return ddf.format(d)+"º "+ddf2.format(m)+"' E";
		if(sg<0)return ddf.format(d)+"º "+ddf2.format(m)+"' W";
		return "";
	}	
	
	/**
	 * The pattern "hh" is the 1–12 clock, and with no am/pm field an hour of 12 parses to
	 * HOUR_OF_DAY 0. The 12 hours are added back, so "12:30:00" gives 12.5. A parse failure
	 * prints the stack trace and returns -1, as str2Time does.
	 */
	public static double getTime(String timeString)
	{
		SimpleDateFormat df2 = new  SimpleDateFormat("hh:mm:ss");

		
		Date date=null;
		try {date = df2.parse(timeString);	} catch (ParseException e) {e.printStackTrace();}
		if(date==null) return -1.0;
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		double hour = cal.get(Calendar.HOUR_OF_DAY);
		double min = cal.get(Calendar.MINUTE);
		double seg = cal.get(Calendar.SECOND);
		double time = hour+min/60.0 + seg/3600.0;
		
		char first = timeString.charAt(0);
		char second = timeString.charAt(1);
		if(first=='1'&&second=='2')time += 12.0;
		
		return time;
	}
	
	/**
	 * Same as getTime but reads the fields with Date getters, in the default time zone. A parse
	 * failure returns -1.
	 */
	public static double getTime2(String timeString)
	{
		SimpleDateFormat df2 = new  SimpleDateFormat("hh:mm:ss");

		Date date=null;
		try {date = df2.parse(timeString);} catch (ParseException e) {e.printStackTrace();}
		if(date==null) return -1.0;

		double hour = date.getHours();
		double min = date.getMinutes();
		double seg = date.getSeconds();
		double time = hour+min/60.0 + seg/3600.0;
		
		char first = timeString.charAt(0);
		char second = timeString.charAt(1);
		if(first=='1'&&second=='2')time += 12.0;
		
		return time;
	}
	
	/**
	 * Expects "HH:MM:SS" of at least 8 characters. It returns -1 if index 2 is not ':' and -2 if
	 * index 5 is not ':'. Shorter input throws StringIndexOutOfBoundsException, and non-numeric
	 * fields throw NumberFormatException. Example: "06:30:36" gives 6.51.
	 */
	public static double str2Time(String timeString)
	{
		if(!(timeString.charAt(2)==':')) return -1.0;
		if(!(timeString.charAt(5)==':')) return -2.0;
		
		String HH  = String.valueOf(timeString.charAt(0))  +String.valueOf(timeString.charAt(1));
		String MM  = String.valueOf(timeString.charAt(3))  +String.valueOf(timeString.charAt(4));
		String SSS = String.valueOf(timeString.charAt(6))  +String.valueOf(timeString.charAt(7));
		
		double hour = Double.parseDouble(HH);
		double min = Double.parseDouble(MM);
		double seg = Double.parseDouble(SSS);
		
		double time = hour + min/60.0 + seg/3600.0;
		
		return time;
	}
		
	/**
	 * Same layout and sentinel values as str2Time.
	 */
	public static double getH(String timeString)
	{
		if(!(timeString.charAt(2)==':')) return -1.0;
		if(!(timeString.charAt(5)==':')) return -2.0;
		
		String HH  = String.valueOf(timeString.charAt(0))  +String.valueOf(timeString.charAt(1));
		
		double hour = Double.parseDouble(HH);

		return hour;
	}
	
	public static double getMin(String timeString)
	{
		if(!(timeString.charAt(2)==':')) return -1.0;
		if(!(timeString.charAt(5)==':')) return -2.0;
		
		String MM  = String.valueOf(timeString.charAt(3))  +String.valueOf(timeString.charAt(4));
		
		double min = Double.parseDouble(MM);

		
		return min;
	}
	
	public static double getS(String timeString)
	{
		if(!(timeString.charAt(2)==':')) return -1.0;
		if(!(timeString.charAt(5)==':')) return -2.0;
		
		String SSS = String.valueOf(timeString.charAt(6))  +String.valueOf(timeString.charAt(7));
		double seg = Double.parseDouble(SSS);
			
		return seg;
	}
	
	/**
	 * Expects "DD/MM/YYYY" of at least 10 characters. It returns -1 or -2 when the '/' at index 2
	 * or 5 is missing.
	 */
	public static double getDay(String dateString)
	{
		if(!(dateString.charAt(2)=='/')) return -1.0;
		if(!(dateString.charAt(5)=='/')) return -2.0;
		
		String DD = String.valueOf(dateString.charAt(0))  +String.valueOf(dateString.charAt(1));
		
		double day = Double.parseDouble(DD);
		
		return day;
	}
	
	public static double getMonth(String dateString)
	{
		if(!(dateString.charAt(2)=='/')) return -1.0;
		if(!(dateString.charAt(5)=='/')) return -2.0;
		
		String MO = String.valueOf(dateString.charAt(3))  + String.valueOf(dateString.charAt(4));
		
		double month = Double.parseDouble(MO);
		
		return month;
	}
	
	public static double getYear(String dateString)
	{
		if(!(dateString.charAt(2)=='/')) return -1.0;
		if(!(dateString.charAt(5)=='/')) return -2.0;
		
		String YY  = String.valueOf(dateString.charAt(6))  + String.valueOf(dateString.charAt(7))+
					 String.valueOf(dateString.charAt(8))  + String.valueOf(dateString.charAt(9));
		double year = Double.parseDouble(YY);
		
		return year;
	}
	
	/**
	 * Builds the DD/MM/YYYY layout that getDay, getMonth and getYear read back.
	 */
	public static String DateStr(double day, double month, double year)
	{
		DecimalFormat ddf = new DecimalFormat("00"); 
		DecimalFormat ddf2 = new DecimalFormat("0000"); 		
		return ddf.format(day)+"/"+ddf.format(month)+"/"+ddf2.format(year);
	}
	}
