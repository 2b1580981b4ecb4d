/*
 * English part-of-speech tagger: the constructor loads the bidirectional distsim Stanford maxent
 * model from the given path, and tagIt applies it to each tokenized sentence.
 */
package com.melnerio.sentence.POS;

import edu.stanford.nlp.ling.HasWord;
import edu.stanford.nlp.ling.TaggedWord;
import edu.stanford.nlp.tagger.maxent.MaxentTagger;

import java.util.List;

public class EnglishTagger extends Tagger {

	public MaxentTagger tagger = null;

	public EnglishTagger() {
		tagger = new MaxentTagger(
				"com/melnerio/sentence/POS/models/english-bidirectional-distsim.tagger");
	}

	public List<TaggedWord> tagIt(List<HasWord> sent) {
		return tagger.tagSentence(sent);
	}
}
