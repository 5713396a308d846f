/*
 * Compares today with a fixed expiry date, stores the day count and an expired flag in the
 * session, and writes a notice and returns true once expiry has passed.
 */
package talnevan;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Activation {
    public static boolean expire(HttpServletRequest req, HttpServletResponse res) {
    	boolean gotox = false;
        req.getSession().setAttribute("__expired_", "");
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        Calendar cexp = Calendar.getInstance();
        // Months are zero-based, and set() leaves the time of day unchanged, so the difference is
        // whole days.
        cexp.set(2017, 5, 13); 
        int days = daysBetween(today.getTime(), cexp.getTime());
        req.getSession().setAttribute("__days", days + " ");
    	if (days < 0){
            req.getSession().setAttribute("__expired_", "yes");
            gotox = true;
    	} else if (days < 41){
            req.getSession().setAttribute("__expired_", "yes");
        }
        if (gotox) {
            try {
                PrintWriter out = res.getWriter();
                res.setContentType("text/html");
                out.print("SORRY FOR THIS INCONVENIENCE, BUT YOUR SUBSCRIPTION WAS EXPIRED!");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return gotox;
    }
    private static int daysBetween(Date d1, Date d2){
        // Division truncates toward zero, so -23 hours gives 0 and days goes negative only a full
        // day after expiry.
        return (int)((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
    }
}
