/*
 * Runs the tokenizer and tagger main classes in a child JVM that shares this JVM's classpath, with
 * a fresh work folder as its current directory, then checks exit codes, output files and the
 * captured console text. run stores the merged stdout and stderr in the console field, so each
 * console assertion must follow the run call it concerns. Exit codes are compared as their low
 * byte, since a child process reports System.exit(-1) as 255.
 */
package com.melnerio.sentence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs both programs' main in a child JVM, as java -jar does, since their error paths call
 * System.exit.
 */
public class ProgramsTest {
	private static final String TOKENIZER = "com.melnerio.sentence.tokenizer.MainClass";
	private static final String TAGGER = "com.melnerio.sentence.POS.MainClass";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private File work;
	private String console;

	@Before
	public void makeWorkFolder() throws Exception {
		// The work folder sits directly under the temporary root, so files written to the root,
		// such as user.dic, are in its parent folder.
		work = tmp.newFolder("work");
	}

	private int run(String mainClass, String... args) throws Exception {
		List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), mainClass));
		cmd.addAll(Arrays.asList(args));
		// Redirecting to a file truncates it, so console holds only the latest run's output; it
		// lives outside work, so it never mixes with files the programs write.
		File out = new File(tmp.getRoot(), "console.txt");
		int code = new ProcessBuilder(cmd).directory(work).redirectErrorStream(true)
				.redirectOutput(out).start().waitFor();
		console = read(out).toString();
		return code;
	}

	private File write(File dir, String name, String... lines) throws Exception {
		File f = new File(dir, name);
		Files.write(f.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
		return f;
	}

	private List<String> read(File f) throws Exception {
		return Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
	}

	@Test
	public void tokenizerSplitsEachLine() throws Exception {
		write(work, "in.txt", "这是一个中文分词测试。", "", "今天天气很好。");
		assertEquals(0, run(TOKENIZER, "in.txt", "out.txt"));
		assertEquals(Arrays.asList("这 是 一个 中文 分词 测试 。", "", "今天 天气 很 好 。"),
				read(new File(work, "out.txt")));
	}

	@Test
	public void tokenizerReadsUserDictionaryInParentFolder() throws Exception {
		write(tmp.getRoot(), "user.dic", "分词测试\tn\t1000");
		write(work, "in.txt", "这是一个中文分词测试。");
		assertEquals(0, run(TOKENIZER, "in.txt", "out.txt"));
		assertEquals(Arrays.asList("这 是 一个 中文 分词测试 。"), read(new File(work, "out.txt")));
	}

	@Test
	public void taggerWritesTagsAndTaggedWords() throws Exception {
		String[][] cases = { { "en", "The cat sleeps .", "DT" }, { "zh", "我们 去 公园 。", "PN" },
				{ "fr", "Le chat dort .", "DET" } };
		for (String[] c : cases) {
			// The sentence is written twice to check that each input line yields exactly one
			// output line in both files.
			write(work, "in.txt", c[1], c[1]);
			assertEquals(0, run(TAGGER, "-i", "in.txt", "-l", c[0], "-p", "p.txt", "-v", "v.txt"));
			List<String> tagLines = read(new File(work, "p.txt"));
			List<String> wordLines = read(new File(work, "v.txt"));
			assertEquals(2, tagLines.size());
			assertEquals(2, wordLines.size());
			String[] words = c[1].split(" ");
			String[] tags = tagLines.get(0).split(" ");
			// Only the first tag is checked by value, with the language code as the failure
			// message; the other tags are checked only by count.
			assertEquals(c[0], c[2], tags[0]);
			assertEquals(words.length, tags.length);
			String expected = "";
			// Words "a b" with tags "X Y" build "a(X) b(Y) ", and trim drops the trailing space.
			for (int i = 0; i < words.length; i++)
				expected += words[i] + "(" + tags[i] + ") ";
			assertEquals(expected.trim(), wordLines.get(0));
		}
	}

	@Test
	public void tokenizerRejectsWrongArguments() throws Exception {
		// -3 & 0xff is 253, the code a child reports for System.exit(-3).
		assertEquals(-3 & 0xff, run(TOKENIZER, "in.txt"));
		assertTrue(console, console.contains("java -jar ansjTokenizer.jar input_file_name output_file_name"));
		// Passing the same name as input and output gives exit code -4.
		assertEquals(-4 & 0xff, run(TOKENIZER, "in.txt", "in.txt"));
		assertTrue(console, console.contains("should not be equaled"));
	}

	@Test
	public void taggerRejectsMissingOrUnknownOptions() throws Exception {
		assertEquals(-1 & 0xff, run(TAGGER, "-l", "en"));
		assertTrue(console, console.contains("input file name cannot be empty"));
		assertEquals(-1 & 0xff, run(TAGGER, "-i", "in.txt"));
		assertTrue(console, console.contains("have to specify"));
		// "en" is accepted above, so this case shows that the language code is case-sensitive.
		assertEquals(-1 & 0xff, run(TAGGER, "-i", "in.txt", "-l", "En"));
		assertTrue(console, console.contains("only support"));
	}

	@Test
	public void missingInputFileEndsWithMinusOne() throws Exception {
		assertEquals(-1 & 0xff, run(TOKENIZER, "none.txt", "out.txt"));
		// The expected text is the message Reader prints when the file cannot be opened.
		assertTrue(console, console.contains("Fail to read the file: none.txt"));
	}
}
