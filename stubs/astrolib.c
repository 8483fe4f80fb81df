/*
 * Replacement for astrolib, the native library of com.Zenvinex.ZendeLor_2, which is not in the
 * project. It holds only the natives that the code calls; Debian's libnova does the astronomy.
 * Build: gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux
 *            -o libastrolib.so astrolib.c -lnova -lm
 */
#include <jni.h>
#include <math.h>
#include <libnova/libnova.h>

#define RAD (M_PI / 180.0)
#define J2000 2451545.0

static double ang_0_360(double a) { a = fmod(a, 360.0); return a < 0.0 ? a + 360.0 : a; }

/* Delta T = TT - UT in seconds: Espenak and Meeus' polynomial for 2005 to 2050, else libnova's. */
static double delta_t(double year, double jd)
{
	double t = year - 2000.0;
	if (year >= 2005.0 && year <= 2050.0) return 62.92 + 0.32217 * t + 0.005589 * t * t;
	return ln_get_dynamical_time_diff(jd);
}

/* Geocentric equatorial J2000 place of body 0 Sun, 1 Moon, 2 Venus, 3 Mars, 4 Jupiter, 5 Saturn. */
static void body_equ(int body, double jde, struct ln_equ_posn *p)
{
	switch (body) {
	case 0: ln_get_solar_equ_coords(jde, p); break;
	case 1: ln_get_lunar_equ_coords(jde, p); break;
	case 2: ln_get_venus_equ_coords(jde, p); break;
	case 3: ln_get_mars_equ_coords(jde, p); break;
	case 4: ln_get_jupiter_equ_coords(jde, p); break;
	default: ln_get_saturn_equ_coords(jde, p);
	}
}

/* Distance from the Earth in AU. */
static double body_dist(int body, double jde)
{
	switch (body) {
	case 0: return ln_get_earth_solar_dist(jde);
	case 1: return ln_get_lunar_earth_dist(jde) / 149597870.7;
	case 2: return ln_get_venus_earth_dist(jde);
	case 3: return ln_get_mars_earth_dist(jde);
	case 4: return ln_get_jupiter_earth_dist(jde);
	default: return ln_get_saturn_earth_dist(jde);
	}
}

/* Semidiameter in seconds of arc. */
static double body_sdiam(int body, double jde)
{
	switch (body) {
	case 0: return ln_get_solar_sdiam(jde);
	case 1: return ln_get_lunar_sdiam(jde);
	case 2: return ln_get_venus_sdiam(jde);
	case 3: return ln_get_mars_sdiam(jde);
	case 4: return ln_get_jupiter_equ_sdiam(jde);
	default: return ln_get_saturn_equ_sdiam(jde);
	}
}

/*
 * iType 0: the instant's Julian day (UT), as nothing is kept between calls; 2: apparent
 * declination and 3: GHA, in degrees; 4: semidiameter and 5: horizontal parallax, in minutes of
 * arc. Any other type or body gives NaN.
 */
JNIEXPORT jdouble JNICALL Java_com_Zenvinex_ZendeLor_12_AlmanacDataMeeus(JNIEnv *env, jobject obj,
	jint body, jdouble A, jdouble M, jdouble D, jdouble Hl, jdouble Ml, jdouble Sl, jint iType)
{
	struct ln_date date = { (int) A, (int) M, (int) D, 0, 0, 0.0 };
	struct ln_equ_posn mean, pos;
	struct ln_nutation nut;
	double jd = ln_get_julian_day(&date) + (Hl + Ml / 60.0 + Sl / 3600.0) / 24.0;
	double jde = jd + delta_t(A + (M - 0.5) / 12.0, jd) / 86400.0;
	double ra, dec, eps, dpsi;

	if (iType == 0) return jd;
	if (body < 0 || body > 5) return NAN;
	if (iType == 4) return body_sdiam(body, jde) / 60.0;
	if (iType == 5) {
		if (body == 1) return asin(6378.14 / ln_get_lunar_earth_dist(jde)) / RAD * 60.0;
		return 8.794 / body_dist(body, jde) / 60.0;
	}
	if (iType != 2 && iType != 3) return NAN;

	/* J2000 to the mean equinox of date, then nutation and, for the Sun, aberration (Meeus 23.1). */
	body_equ(body, jde, &mean);
	ln_get_equ_prec2(&mean, J2000, jde, &pos);
	ln_get_nutation(jde, &nut);
	eps = (nut.ecliptic + nut.obliquity) * RAD;
	dpsi = nut.longitude;
	if (body == 0) dpsi -= 20.4898 / 3600.0 / body_dist(0, jde);
	ra = pos.ra * RAD;
	dec = pos.dec * RAD;
	pos.ra += (cos(eps) + sin(eps) * sin(ra) * tan(dec)) * dpsi - cos(ra) * tan(dec) * nut.obliquity;
	pos.dec += sin(eps) * cos(ra) * dpsi + sin(ra) * nut.obliquity;

	if (iType == 2) return pos.dec;
	return ang_0_360(ln_get_apparent_sidereal_time(jd) * 15.0 - pos.ra);
}

/* Local hour angle: GHA plus the east-positive longitude, in [0, 360). */
JNIEXPORT jdouble JNICALL Java_com_Zenvinex_ZendeLor_12_LHA(JNIEnv *env, jobject obj,
	jdouble longitude, jdouble gha)
{
	return ang_0_360(gha + longitude);
}

/* Computed altitude from latitude, declination and LHA, in degrees. */
JNIEXPORT jdouble JNICALL Java_com_Zenvinex_ZendeLor_12_Hc(JNIEnv *env, jobject obj,
	jdouble lat, jdouble dec, jdouble lha)
{
	return asin(sin(lat * RAD) * sin(dec * RAD) + cos(lat * RAD) * cos(dec * RAD) * cos(lha * RAD)) / RAD;
}

/* Azimuth from latitude, declination, LHA and Hc: 360 - Z while the body is west (LHA <= 180). */
JNIEXPORT jdouble JNICALL Java_com_Zenvinex_ZendeLor_12_Azimut(JNIEnv *env, jobject obj,
	jdouble lat, jdouble dec, jdouble lha, jdouble hc)
{
	double c = (sin(dec * RAD) - sin(lat * RAD) * sin(hc * RAD)) / (cos(lat * RAD) * cos(hc * RAD));
	double z = acos(c > 1.0 ? 1.0 : (c < -1.0 ? -1.0 : c)) / RAD;
	return lha <= 180.0 ? 360.0 - z : z;
}
