// Stand-in for the maker's com.lib.with.vtil.ViewFactory (not served by any registry). Its
// Element wrapper is ViewKit.Item in this build (the callers' lists take ViewKit.Item), so
// nothing else of it is used; the class stays for the callers' imports.
package com.lib.with.vtil;

public class ViewFactory
{
	private ViewFactory()
	{
	}
}
