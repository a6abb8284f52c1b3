/*
 * Holds three independent boolean flags, each false until a caller sets it.
 */
package app.chart;

class Flags {
	boolean flagA;
	boolean flagB;
	boolean flagC;

}
