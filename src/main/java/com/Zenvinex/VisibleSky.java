/*
 * Builds, for one UT1 instant and observer position, a text table of the bodies in
 * anData.planetsStr that stand above the horizon. For each body it takes declination and GHA from
 * ZendeLor_2, turns GHA into LHA with the longitude, then gets the computed altitude Hc and
 * azimuth Zn.
 */
package com.Zenvinex;

import ZendeLor.outformat;

import java.text.DecimalFormat;

public class VisibleSky {
	public int nVisibleBodies = 0;
	public String output;
	public String [] name;
	public double [] Z;
	public double [] H;

	public VisibleSky (	double h, double min, double s, double day, double month, double year,
						double lat, double lon) {
		DecimalFormat dmy = new DecimalFormat("00");
		DecimalFormat mf = new DecimalFormat("000.00");
		DecimalFormat zf = new DecimalFormat("000");

		output = dmy.format(day) + "/" + dmy.format(month) + "/" + dmy.format(year) + " ";
		output = output + dmy.format(h) + ":" + dmy.format(min) + ":" + dmy.format(s) + " UT1";
		output = output + " at B,L = ";
		output = output + mf.format(lat) + ", " + mf.format(lon);
		
		name = new String[anData.planetsStr.length];	
		Z = new double[anData.planetsStr.length];	
		H = new double[anData.planetsStr.length];	
		ZendeLor_2 navLib = new ZendeLor_2();
		output = output + "\n   Zn            Hc     Body";
		
		int j=0;
		for (int i=0; i<anData.planetsStr.length; i++){
			navLib.AlmanacDataMeeus(i,year,month,day,h,min,s,0);
			double dec; // declination
			dec = navLib.AlmanacDataMeeus(i,year,month,day,h,min,s,2);
			double GHA; // GHA
			GHA = navLib.AlmanacDataMeeus(i,year,month,day,h,min,s,3);
			double lha; // LHA of the body
			lha = navLib.LHA (lon, GHA);
			double Hc; // Hc
			Hc = navLib.Hc(lat, dec, lha);
			double Zn;
			Zn = navLib.Azimut(lat,dec, lha, Hc);
			// Only bodies above the horizon are listed
			if (Hc>=0){
				name[j] = anData.planetsStr[i];
				H[j] = Hc;
				Z[j] = Zn;
				// Visible bodies are packed at the front of arrays sized for all bodies, so
				// entries from nVisibleBodies on stay null or 0.
				nVisibleBodies = j+1;
				output = output + "\n"+ zf.format(Z[j]) + "   "+ outformat.D2DMMstr(H[j]) + "   " + name[j];
				j++;
			}
		}		
	}
}
