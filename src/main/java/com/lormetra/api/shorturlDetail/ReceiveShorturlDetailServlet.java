/*
 * Takes a JSON payload of short-address click details from the request parameter shorturl, binds
 * it through JSONUtil into a ShorturlResult, and prints each detail's click time, phone, click
 * count and address to standard output. GET is routed to the same handling. A success object is
 * written back whenever the parameter is non-empty and nothing throws, and exceptions are printed
 * to standard error instead of propagating.
 */
package com.lormetra.api.shorturlDetail;

import com.lormetra.api.bean.ShorturlDetail;
import com.lormetra.api.bean.ShorturlResult;
import com.lormetra.api.jsonutil.JSONUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONObject;

@WebServlet("/receiveShorturlDetail")
public class ReceiveShorturlDetailServlet extends HttpServlet {
	private static final long serialVersionUID = 674912768731946482L;
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String shorturl = null;
		PrintWriter out = null;
		try
		{
			shorturl = request.getParameter("shorturl");
			// A missing or empty parameter skips everything, leaving the response with no body.
			if (shorturl != null && !"".equals(shorturl))
			{
				//将JSON解析为短地址详情结果对象
				ShorturlResult shorturlResult = JSONUtil.readObject(shorturl, ShorturlResult.class);

				// readObject returns null when binding fails, so a bad payload is ignored here but
				// still acknowledged below.
				if(shorturlResult != null){
					//获取短地址详情list
					List<ShorturlDetail>  shorturlDetails = shorturlResult.getShorturlDetails();
					if(shorturlDetails != null){
						// Each detail is only logged; nothing is stored or forwarded.
						for (ShorturlDetail shorturlDetail : shorturlDetails) {
							//点击时间
							String clickTime = shorturlDetail.getClickTime();
							System.out.println("收到短地址详情信息的clickTime为" + clickTime);
							//手机号
							String phone = shorturlDetail.getPhone();
							System.out.println("收到短地址详情信息的phone为" + phone);
							//点击次数
							long clickNum = shorturlDetail.getClicknum();
							System.out.println("收到短地址详情信息clickNum为" + clickNum);
							//短地址
							String detailShorturl = shorturlDetail.getShorturl();
							System.out.println("收到短地址详情信息shorturl为" + detailShorturl);
						}
						System.out.println();
					}
				}
				
				// Reached even when no details were parsed, so the reply is {"status":"success"}
				// for any non-empty parameter that did not throw.
				JSONObject result = new JSONObject();
				result.put("status","success");
				// The encoding must be set before getWriter, otherwise the writer keeps the
				// container default.
				response.setCharacterEncoding("UTF-8");
				out = response.getWriter();
				out.write(result.toString());
				
			}
		}catch(Exception ex){
			System.err.println(ex);
		}
		finally
		{
			// out stays null if the writer was never obtained, so close is guarded.
			if (out != null) {
				out.close();
			}
			shorturl = null;
		}
	}
	
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try
		{
			// GET requests carry the same parameter in the query string and get identical
			// handling.
			this.doPost(request, response);
		}
		catch(Exception ex)
		{
			System.err.println(ex);
		}
	}


}
