/*
 * Splits each line of a UTF-8 text file into words with the ansj ToAnalysis segmenter and writes
 * them to a second file, joined by single spaces, one output line per input line. It needs exactly
 * two different path arguments and exits with status -3 or -4 otherwise. Before any parsing it
 * points ansj at a user library in the parent folder.
 */
package com.melnerio.sentence.tokenizer;

import com.melnerio.fileio.Reader;
import com.melnerio.fileio.Writer;

import java.nio.file.Paths;
import java.util.List;

import org.ansj.domain.Term;
import org.ansj.splitWord.analysis.ToAnalysis;
import org.ansj.util.MyStaticValue;

public class MainClass {
	public static void main(String[] args) {
		
		if(args.length != 2) {
			System.out.println("Please use the following command to run this program:\njava -jar ansjTokenizer.jar input_file_name output_file_name");
			System.exit(-3);
		} else if(args[0].equals(args[1])) {
			System.out.println("The input file and output file should not be equaled!\nPlease use another output file name!\n\nPlease use the following command to run this program:\njava -jar ansjTokenizer.jar input_file_name output_file_name");
			System.exit(-4);
		}
		
		long tStart = System.currentTimeMillis();
		// Set before any parsing so the tokenizer uses this user-library location: the parent of the
		// working folder, as an absolute path, since ansj skips "../" as a hidden file.
		MyStaticValue.userLibrary = Paths.get("..").toAbsolutePath().normalize().toString();
		String input = args[0];
		String output = args[1];
		Reader fr = new Reader(input, "UTF-8");
		Writer fw = new Writer(output, "UTF-8");
		String line = fr.readLine();
		int count = 0;

		while (line != null) {
			++count;
			if (count % 1000 == 0)
				System.out.print("running line: " + count + "\r");
			String outStr = "";

			List<Term> outList = ToAnalysis.parse(line.trim());
			for (Term element : outList) {
				// Terms that are a single space are dropped so they do not become extra
				// separators; an empty input line writes an empty output line.
				if (!element.getName().equals(" ")) {
					outStr += element.getName() + " ";
				}
			}
			fw.println(outStr.trim());
			line = fr.readLine();
		}

		fr.closeFile();
		fw.closeFile();

		System.out.println("Parsing finish! Processed " + count + " lines in "
				+ (System.currentTimeMillis() - tStart) / 1000.0 + " seconds.");
	}
}
