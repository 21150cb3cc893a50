/*
 * Unit-tests RequestModel's static parsers without a Spring context. getList turns JSON into typed
 * beans, and getRequestModel reads servlet parameters.
 */
package com.syravan.base.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;

class RequestModelTest {

	@Test
	void getListReadsDataOrList() throws Exception {
		String bean = UserModel.class.getName();
		// With only a JSON string, the element class comes from the "bean" key, and a single
		// "data" object yields a one-element list.
		List<UserModel> one = RequestModel.getList("{\"bean\":\"" + bean + "\",\"data\":{\"userId\":\"u1\",\"gmCode\":\"g\"}}");
		assertEquals(1, one.size());
		assertEquals("u1", one.get(0).getUserId());
		assertEquals("g", one.get(0).getGmCode());
		// java.util.HashMap is loadable, yet getList is expected to throw ClassNotFoundException
		// for it. The test pins that this bean name is refused rather than instantiated.
		assertThrows(ClassNotFoundException.class,
				() -> RequestModel.getList("{\"bean\":\"java.util.HashMap\",\"data\":{\"userId\":\"u1\"}}"));

		// With an explicit class, no "bean" key is needed, and a "list" array maps element by
		// element, in order.
		List<UserModel> two = RequestModel.getList("{\"list\":[{\"userId\":\"a\"},{\"userId\":\"b\"}]}", UserModel.class);
		assertEquals("b", two.get(1).getUserId());
	}

	@Test
	void getRequestModelReadsParameters() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("num", "3");
		request.addParameter("sqlid", "x.y");
		RequestModel rm = RequestModel.getRequestModel(request);
		// The parameter arrives as the string "3" and must come back converted to a long.
		assertEquals(3L, rm.getNum());
		assertEquals("x.y", rm.getSqlid());
	}
}
