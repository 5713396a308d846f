/*
 * Checks that Activation.expire, given mocked servlet objects, returns true, marks the session as
 * expired and writes an HTML notice.
 */
package talnevan;

import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.*;

import java.io.PrintWriter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import org.junit.Test;

public class ActivationTest {
    @Test
    public void expiredWritesMessage() throws Exception {
        // Deep stubs return the same auto-created session and writer on every call, so the verify
        // calls below reach what expire used.
        HttpServletRequest req = mock(HttpServletRequest.class, RETURNS_DEEP_STUBS);
        HttpServletResponse res = mock(HttpServletResponse.class, RETURNS_DEEP_STUBS);
        assertTrue(Activation.expire(req, res));
        verify(req.getSession()).setAttribute("__expired_", "yes");
        // The stored days string must start with a minus sign.
        verify(req.getSession()).setAttribute(eq("__days"), argThat(d -> ((String) d).startsWith("-")));
        verify(res).setContentType("text/html");
        PrintWriter out = res.getWriter();
        verify(out).print("SORRY FOR THIS INCONVENIENCE, BUT YOUR SUBSCRIPTION WAS EXPIRED!");
    }
}
