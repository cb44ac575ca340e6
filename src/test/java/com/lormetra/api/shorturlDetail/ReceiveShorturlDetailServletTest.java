/*
 * Tests the servlet's doPost by mocking the request and response and capturing what it writes to
 * the response writer. The success test also captures standard output, checking that a two-detail
 * payload answers with a success status and prints both entries. The other test checks that empty
 * or malformed input writes nothing.
 */
package com.lormetra.api.shorturlDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.Test;

public class ReceiveShorturlDetailServletTest {
	
	//用给定的shorturl参数调用doPost，返回应答内容
	private String post(String shorturl) throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		HttpServletResponse response = mock(HttpServletResponse.class);
		StringWriter body = new StringWriter();
		when(request.getParameter("shorturl")).thenReturn(shorturl);
		// The body is read back from the StringWriter after doPost returns.
		when(response.getWriter()).thenReturn(new PrintWriter(body));
		new ReceiveShorturlDetailServlet().doPost(request, response);
		return body.toString();
	}
	
	@Test
	public void printsEachDetailAndAnswersSuccess() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured as UTF-8 so the Chinese text in printed lines can be matched, and the
		// finally block restores stdout even if doPost throws.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		String body;
		try
		{
			body = post("{\"shorturlDetails\":[{\"phone\":\"13800000001\",\"clickTime\":\"2026-12-11 10:00:00\",\"shorturl\":\"http://t.cn/a\",\"clicknum\":3},"
					+ "{\"phone\":\"13900000002\",\"clickTime\":\"2026-12-11 11:00:00\",\"shorturl\":\"http://t.cn/b\",\"clicknum\":1}]}");
		}
		finally
		{
			System.setOut(stdout);
		}
		assertEquals("{\"status\":\"success\"}", body);
		String console = printed.toString("UTF-8");
		// Passing the console text as the message shows what was printed when the check fails.
		assertTrue(console, console.contains("13800000001") && console.contains("clickNum为3") && console.contains("13900000002") && console.contains("http://t.cn/b"));
	}
	
	@Test
	public void emptyOrMalformedShorturlWritesNothing() throws Exception {
		assertEquals("", post(""));
		// Truncated JSON must also leave the body empty rather than answering with a status.
		assertEquals("", post("{shorturlDetails:["));
	}

}
