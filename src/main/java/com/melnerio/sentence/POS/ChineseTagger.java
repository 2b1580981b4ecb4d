/*
 * Chinese part-of-speech tagger: the constructor loads the Chinese distsim Stanford maxent model
 * from the given path, and tagIt applies it to each tokenized sentence.
 */
package com.melnerio.sentence.POS;

import edu.stanford.nlp.ling.HasWord;
import edu.stanford.nlp.ling.TaggedWord;
import edu.stanford.nlp.tagger.maxent.MaxentTagger;

import java.util.List;

public class ChineseTagger extends Tagger {

	public MaxentTagger tagger = null;

	public ChineseTagger() {
		tagger = new MaxentTagger(
				"com/melnerio/sentence/POS/models/chinese-distsim.tagger");
	}

	public List<TaggedWord> tagIt(List<HasWord> sent) {
		return tagger.tagSentence(sent);
	}
}
