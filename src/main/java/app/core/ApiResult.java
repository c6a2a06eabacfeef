/*
 * Result type with four nested cases: Success and Updated each carry a response, Error carries a
 * description, and Loading is a shared singleton. Each case is equal only to the same case holding
 * an equal payload, compared null-safely, so Success(x) never equals Updated(x).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApiResult<T> {
	public static final class Success<T> extends app.core.ApiResult<T> {
		public final T response;

		public Success(T response) {
			this.response = response;
		}

		@Override
		public String toString() {
			return "SUCCESS(response=" + this.response + ')';
		}

		@Override
		public int hashCode() {
			// A null response hashes to 0, matching areEqual treating two nulls as equal.
			return this.response == null ? 0 : this.response.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof app.core.ApiResult.Success)) {
				return false;
			} else {
				app.core.ApiResult.Success otherResult = (app.core.ApiResult.Success) other;
				return Intrinsics.areEqual(this.response, otherResult.response);
			}
		}
	}

	public static final class Updated<T> extends app.core.ApiResult<T> {
		public final T response;

		public Updated(T response) {
			this.response = response;
		}

		@Override
		public String toString() {
			return "UPDATE(response=" + this.response + ')';
		}

		@Override
		public int hashCode() {
			return this.response == null ? 0 : this.response.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof app.core.ApiResult.Updated)) {
				return false;
			} else {
				app.core.ApiResult.Updated otherResult = (app.core.ApiResult.Updated) other;
				return Intrinsics.areEqual(this.response, otherResult.response);
			}
		}
	}

	public static final class Error<T> extends app.core.ApiResult<T> {
		public final String errorDesc;

		public Error(String errorDesc) {
			this.errorDesc = errorDesc;
		}

		@Override
		public String toString() {
			return "ERROR(errorDesc=" + this.errorDesc + ')';
		}

		@Override
		public int hashCode() {
			// Unlike the other cases, this dereferences errorDesc directly, so hashCode needs a
			// non-null description.
			return this.errorDesc.hashCode();
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof app.core.ApiResult.Error)) {
				return false;
			} else {
				app.core.ApiResult.Error otherResult = (app.core.ApiResult.Error) other;
				return Intrinsics.areEqual(this.errorDesc, otherResult.errorDesc);
			}
		}
	}

	public static final class Loading extends app.core.ApiResult {
		/**
		 * Loading defines no equals, so comparison is by identity; compare against INSTANCE.
		 */
		public static final app.core.ApiResult.Loading INSTANCE = new Loading();
	}
}
