package com.zalrezo.mobileanjian.ipc.proto;

import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class IpcConstTest {

	@Test
	public void commandCodesAreDistinct() throws Exception {
		Map<Integer, String> names = new HashMap<Integer, String>();
		for (Field field : IpcConst.Command.class.getFields()) {
			String previous = names.put(field.getInt(null), field.getName());
			assertNull(field.getName() + " repeats the code of " + previous, previous);
		}
	}
}
