/*
 * Holds one int, starting at 1, that is read through getadn and replaced through setadn.
 */
package com.miritec.aerodynamicstools;

public class Advariable {
private int adNumber = 1;
void setadn(int n){
	adNumber = n;
}
int getadn(){
	return adNumber;
}
}
