/*
 * Checks the template helper class Test. Its main prints one placeholder name per line, and
 * getTeacherList extracts the placeholder names from a template.
 */
package cn.welravia.weixin.utils.template;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

class TemplatePlaceholderTest {

	/**
	 * JUnit's annotation is written fully qualified because the class under test is also named
	 * Test.
	 */
	@org.junit.jupiter.api.Test
	void mainPrintsThePlaceholdersOfTheSampleTemplate() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// System.out is swapped for a UTF-8 buffer and restored in finally, so a failure in main
		// cannot leave it redirected.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Test.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		assertEquals(Arrays.asList("first", "keyword1", "keyword2", "keyword3", "remark"),
				Arrays.asList(new String(out.toByteArray(), "UTF-8").trim().split("\\R")));
	}

	@org.junit.jupiter.api.Test
	void getTeacherListTakesOnlyDataPlaceholders() {
		// Only {{name.DATA}} slots count, so {{c}} without .DATA is skipped.
		assertEquals(Arrays.asList("a", "b"), Test.getTeacherList("{{a.DATA}}{{b.DATA}} {{c}}"));
	}
}
