/*
 * Stateless static formulas. Four give a ratio from a Mach number and gm, and three turn a ratio
 * back into a Mach number, each undoing its forward form.
 */
package com.miritec.aerodynamicstools;

public class IsentropicMach_relations {
	
	/**
	 * The ToT base raised to gm/(gm-1); M = 2 and gm = 1.4 give 1.8^3.5, about 7.82.
	 */
	public static double PoP(double M, double gm){
		
		return Math.pow(1+((gm-1)*M*M)/2,gm/(gm-1));
			
	}
			
	public static double ToT(double M, double gm){
		
		return 1+((gm-1)*M*M)/2;
						
	}
	
	public static double Rho(double M, double gm){
		
		return Math.pow(1+((gm-1)*M*M)/2,1/(gm-1));
		
	}
	
	
	public static double Area(double M, double gm){
	
		// The root of the squared area ratio. With M = 2 and gm = 1.4: 1.5^6 / 4 = 2.848, and the
		// root is 1.6875.
		return Math.sqrt(1/(M*M)*Math.pow((2/(gm+1))*(1+((gm-1)*M*M)/2),(gm+1)/(gm-1) ));
		
	}
	
	/**
	 * Undoes PoP: 7.82^(0.4/1.4) is about 1.8, and sqrt(5 * 0.8) = 2.
	 */
	public static double MachPoP(double r, double gm){
		
		return Math.sqrt((2/(gm-1))*(Math.pow(r, (gm-1)/gm)-1));
		
	}
	
	
	public static double MachToT(double r, double gm){
		
		return Math.sqrt((r-1)*2/(gm-1));
		
	}
	
	public static double MachRho(double r, double gm){
		
		return Math.sqrt((2/(gm-1))*(Math.pow(r, gm-1)-1));
		
	}
	
	
}
