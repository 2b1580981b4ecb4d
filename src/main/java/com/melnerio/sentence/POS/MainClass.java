/*
 * Command-line driver that adds part-of-speech tags to each line of a pre-tokenized UTF-8 file.
 * optionParsing must run first: it fills the static fields with file names, output flags and a
 * Tagger for the chosen language, and exits with help text on bad input. main then reads the input
 * line by line, splits each line into words, tags them, and writes tags only, word(tag) pairs, or
 * both to the optional output files. All open files are closed at the end.
 */
package com.melnerio.sentence.POS;

import com.melnerio.fileio.Reader;
import com.melnerio.fileio.Writer;

import edu.stanford.nlp.ling.HasWord;
import edu.stanford.nlp.ling.Sentence;
import edu.stanford.nlp.ling.TaggedWord;

import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.cli.PosixParser;

public class MainClass {

	static Options ops = new Options();
	static HelpFormatter formatter = new HelpFormatter();

	static String inputFileName = "";
	static String languageName = "";
	static String posFileName = "";
	static String verbalFileName = "";
	
	static Tagger tagger = null;
	static Reader inputReader = null;
	static boolean hasPosFile = false;
	static boolean hasVerbalFile = false;
	
	static Writer posWriter = null;
	static Writer verbalWriter = null;
	
	/**
	 * Prints the reason to standard error, then the usage line and every option registered in ops,
	 * and ends with status -1. The help text lists options only after optionParsing has added them
	 * to ops.
	 */
	public static void exitProgram(String message) {
		System.err.println(message);
		formatter
				.printHelp(
						"java -jar <program name> -i <inputFile> -l <language> [-p <posFile> -v <verbalFile>]",
						ops);
		System.exit(-1);
	}

	public static void optionParsing(String[] args) {

		ops.addOption("i", "inputFile", true, "Input The tokenized file.");

		ops.addOption("l", "language", true,
				"File language for POS tagging, support English(en), Chinese(zh) and French(fr).");

		ops.addOption("p", "posFile", true,
				"Output a pos file with the given file name.");

		ops.addOption("v", "verbalFile", true,
				"Output a pos with the original word with the given file name.");
		

		CommandLineParser parser = new PosixParser();
		CommandLine cmd = null;
		try {
			cmd = parser.parse(ops, args);
			
			// An absent option defaults to the empty string, which the checks below treat as
			// missing.
			inputFileName = cmd.getOptionValue("i", "");
			
			languageName = cmd.getOptionValue("l", "");
			
			posFileName = cmd.getOptionValue("p", "");
			
			verbalFileName = cmd.getOptionValue("v", "");
			
			
		} catch (ParseException e) {
			exitProgram(e.getMessage());
		}
		if (inputFileName.length() == 0) {
			exitProgram("The input file name cannot be empty, please check again!");
		}
		
		// Both output files are optional; if neither is given, lines are still tagged but nothing
		// is written.
		hasPosFile = posFileName.length() != 0;
		
		hasVerbalFile = verbalFileName.length() != 0;

		if (languageName.length() == 0) {
			exitProgram("The language of the input file have to specify, please check again!");
		} else {
			// Only the exact lower-case or upper-case codes match, so for example "En" falls
			// through to default and exits.
			switch (languageName) {
			case "ZH":
			case "zh":
				tagger = new ChineseTagger();
				break;
			case "EN":
			case "en":
				tagger = new EnglishTagger();
				break;
			case "FR":
			case "fr":
				tagger = new FrenchTagger();
				break;
			default:
				exitProgram("The language options only support English(en), Chinese(zh) and French(fr), please check again!");
			}
		}
	}

	public static void main(String[] args) throws Exception {
		
		long tStart = System.currentTimeMillis();
		optionParsing(args);

		inputReader = new Reader(inputFileName, "UTF-8");
		posWriter = hasPosFile ? new Writer(posFileName, "UTF-8") : null;
		verbalWriter = hasVerbalFile ? new Writer(verbalFileName, "UTF-8") : null;
		
		String line = null;
		int lineNum = 0;

		while ((line = inputReader.readLine()) != null) {

			++lineNum;
			// Reports progress every 100 lines; the carriage return makes each report overwrite
			// the previous one on the same console line.
			if (lineNum % 100 == 0) {
				System.out.print("running line: " + lineNum + "\r");
			}
			
			// Words are split on each single space, so two spaces in a row produce an empty token.
			List<HasWord> sent = Sentence.toWordList(line.split(" "));
			
			List<TaggedWord> taggedSent = tagger.tagIt(sent);

			if(hasPosFile) {
				posWriter.write(tagger.toStringTag(taggedSent) + "\n");
			}
			
			if(hasVerbalFile) {
				verbalWriter.write(tagger.toStringWord(taggedSent) + "\n");
			}
			
		}
		
		// Prints the final count once more, because the loop reports only multiples of 100.
		System.out.print("running line: " + lineNum + "\r");
		
		inputReader.closeFile();
		if(hasPosFile)
			posWriter.closeFile();
		if(hasVerbalFile)
			verbalWriter.closeFile();
		
		System.out.println("Parsing finish! Processed " + lineNum
				+ " lines in " + (System.currentTimeMillis() - tStart)
				/ 1000.0 + " seconds.");
	}
}
