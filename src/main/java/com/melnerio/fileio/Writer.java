/*
 * Wraps a PrintWriter opened on a named file and forwards every print, println, printf and write
 * call to it unchanged. If a constructor cannot open the file or is given an unknown encoding
 * name, it prints a message to standard output and ends the process rather than throwing. Callers
 * write through the wrapper and then call closeFile once to flush and close the file.
 */
package com.melnerio.fileio;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class Writer {
	private String fileName = "";
	private PrintWriter fw;
	
	public Writer (String fileName) {
		this.fileName = fileName;
		try {
			fw = new PrintWriter(fileName);
		} catch (FileNotFoundException e) {
			System.out.println("Fail to write the file: " + fileName + "\n"
					+ "Please check the file location again!\n");
			// Exit status -1 means the file could not be opened; the two-argument constructor uses
			// -2 for a bad encoding name.
			System.exit(-1);
		}
	}
	
	public Writer (String fileName, String encoding){
		this.fileName = fileName;
		try {
			// The one-argument constructor has no encoding parameter, so it uses the platform
			// default charset.
			fw = new PrintWriter(fileName, encoding);
		} catch (FileNotFoundException e) {
			System.out.println("Fail to write the file: " + fileName + "\n"
					+ "Please check the file location again!\n");
			System.exit(-1);
		} catch (UnsupportedEncodingException e) {
			System.out.println("Unsupport this encoding: " + encoding + "\n"
					+ "Please check the encoding again!\n");
			System.exit(-2);
		}
	}
	
	/**
	 * Closes the stream if the object is collected without a closeFile call; closing an already
	 * closed PrintWriter has no further effect.
	 */
	protected void finalize() {
		if (fw != null)
			fw.close();
	}
	
	public void closeFile() {
		if (fw != null)
			fw.close();
	}
	
	public void print(boolean b) {
		fw.print(b);
	}
	
	public void print(char c) {
		fw.print(c);
	}
	
	public void print(char[] s) {
		fw.print(s);
	}
	
	public void print(double d) {
		fw.print(d);
	}
	
	public void print(float f) {
		fw.print(f);
	}
	
	public void print(int i) {
		fw.print(i);
	}
	
	public void print(long l) {
		fw.print(l);
	}
	
	public void print(Object obj) {
		fw.print(obj);
	}
	
	public void print(String s) {
		fw.print(s);
	}
	
	public PrintWriter printf(Locale l, String format, Object... args) {
		// Returns the underlying PrintWriter so further calls can be chained on it directly.
		return fw.printf(l, format, args); 
	}
	
	public PrintWriter printf(String format, Object... args) {
		return fw.printf(format, args); 
	}
	
	public void println() {
		fw.println();
	}
	
	public void println(boolean x) {
		fw.println(x);
	}
	
	public void println(char x) {
		fw.println(x);
	}
	
	public void println(char[] x) {
		fw.println(x);
	}
	
	public void println(double x) {
		fw.println(x);
	}
	
	public void println(float x) {
		fw.println(x);
	}
	
	public void println(int x) {
		fw.println(x);
	}
	
	public void println(long x) {
		fw.println(x);
	}
	
	public void println(Object x) {
		fw.println(x);
	}
	
	public void println(String x) {
		fw.println(x);
	}
	
	public void write(char[] buf, int off, int len) {
		fw.write(buf, off, len);
	}
	
	public void write(char[] buf) {
		fw.write(buf);
	}
	
	public void write(int c) {
		fw.write(c);
	}
	
	public void write(String s, int off, int len) {
		fw.write(s, off, len);
	}
	
	public void write(String s) {
		fw.write(s);
	}
	
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public PrintWriter getFw() {
		return fw;
	}

	/**
	 * The previous stream is not closed here; closeFile and every print method then act on the new
	 * one.
	 */
	public void setFw(PrintWriter fw) {
		this.fw = fw;
	}
}
