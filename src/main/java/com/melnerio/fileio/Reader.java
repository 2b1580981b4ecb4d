package com.melnerio.fileio;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Reads one file line by line through a BufferedReader. The constructor either opens the file or
 * ends the process, like Writer's.
 */
public class Reader {
	private String fileName = "";
	private BufferedReader fr;

	public Reader (String fileName, String encoding){
		this.fileName = fileName;
		try {
			fr = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), encoding));
		} catch (FileNotFoundException e) {
			System.out.println("Fail to read the file: " + fileName + "\n"
					+ "Please check the file location again!\n");
			System.exit(-1);
		} catch (UnsupportedEncodingException e) {
			System.out.println("Unsupport this encoding: " + encoding + "\n"
					+ "Please check the encoding again!\n");
			System.exit(-2);
		}
	}

	public void closeFile() {
		try {
			fr.close();
		} catch (IOException e) {
			// Nothing is left to read, so a failed close loses no data.
		}
	}

	/**
	 * Returns the next line without its line terminator, or null at the end of the file.
	 */
	public String readLine() {
		try {
			return fr.readLine();
		} catch (IOException e) {
			System.out.println("Fail to read the file: " + fileName + "\n"
					+ "Please check the file again!\n");
			System.exit(-1);
			return null;
		}
	}
}
