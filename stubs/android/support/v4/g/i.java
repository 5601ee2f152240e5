// Stand-in for the support library's pair.
package android.support.v4.g;

public class i<F, S> {
	public final F first;
	public final S second;

	public i(F first, S second) {
		this.first = first;
		this.second = second;
	}

	public static <A, B> i<A, B> a(A first, B second) {
		return new i<A, B>(first, second);
	}
}
