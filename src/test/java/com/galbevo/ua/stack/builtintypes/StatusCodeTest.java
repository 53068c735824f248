/*
 * Checks that StatusCode reports severity from its top bits, that info bits in the low half do not
 * change which code it is, and that code names map both ways through StatusCodeDescriptions.
 */
package com.galbevo.ua.stack.builtintypes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galbevo.ua.stack.common.StatusCodeDescriptions;
import com.galbevo.ua.stack.core.StatusCodes;

import org.junit.jupiter.api.Test;

class StatusCodeTest {

	@Test
	void severityAndInfoBits() {
		final StatusCode bad = new StatusCode(StatusCodes.Bad_NodeIdUnknown);
		assertTrue(bad.isBad());
		assertFalse(bad.isGood() || bad.isUncertain());
		// Top bits 01, as in 0x40000000, mean Uncertain.
		assertTrue(StatusCode.getFromBits(0x40000000).isUncertain());
		assertTrue(new StatusCode(StatusCodes.Good_CompletesAsynchronously).isGood());
		// Info bits (here semantics changed and overflow) leave the code and its name as they are.
		final StatusCode withInfo = StatusCode.getFromBits(0x80344480);
		// The upper half 0x8034 identifies the code, and the lower half 0x4480 is ignored by this
		// comparison.
		assertTrue(withInfo.isStatusCode(StatusCodes.Bad_NodeIdUnknown));
		assertEquals("Bad_NodeIdUnknown", StatusCodeDescriptions.getStatusCode(withInfo.getValueAsIntBits()));
		// The name lookup is the reverse of the one above, returning the constant for the name.
		assertEquals(StatusCodes.Bad_NodeIdUnknown, StatusCodeDescriptions.getStatusCode("Bad_NodeIdUnknown"));
	}
}
