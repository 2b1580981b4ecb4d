/*
 * Base tagger whose tagIt returns null; each language subclass overrides it. The two helpers turn
 * a tagged sentence into either space-separated tags or space-separated word(tag) pairs.
 */
package com.melnerio.sentence.POS;

import edu.stanford.nlp.ling.HasWord;
import edu.stanford.nlp.ling.TaggedWord;

import java.util.List;

public class Tagger {

	public List<TaggedWord> tagIt(List<HasWord> sent) {
		return null;
	}

	public String toStringWord(List<TaggedWord> taggedSent) {
		String outputString = "";
		for (TaggedWord tw : taggedSent)
			outputString += tw.word() + "(" + tw.tag() + ") ";
		// trim removes the trailing space, and an empty sentence gives an empty string.
		return outputString.trim();
	}

	public String toStringTag(List<TaggedWord> taggedSent) {
		String outputString = "";
		for (TaggedWord tw : taggedSent)
			outputString += tw.tag() + " ";
		return outputString.trim();
	}
}
