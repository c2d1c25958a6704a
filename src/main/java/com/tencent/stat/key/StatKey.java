/*
 * Value key made of a name, an argument array and optional properties. Equality compares the name,
 * the args element by element and the properties; hashCode XORs the hashes of the non-null parts,
 * so equal keys hash alike. toString prints the name, then the args as [a,b] and the properties
 * when present.
 */
package com.tencent.stat.key;

import java.util.Arrays;
import java.util.Properties;

public class StatKey
{
	String name;	// key名字
	String[] args;	// key参数
	
	Properties props = null;	// 属性

	public StatKey(){
		
	}
	
	public StatKey(String key, String[] args, Properties p){
		this.name = key;
		this.args = args;
		this.props = p;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (this == obj) {
			return true;
		}
		
		if(obj instanceof StatKey)
		{
			StatKey sourceKey = (StatKey) obj;
			
			if(props!=null)
				return this.name.equals(sourceKey.name) && Arrays.equals(args, sourceKey.args) && props.equals(sourceKey.props);
			else
			{
				if(this.name.equals(sourceKey.name) && Arrays.equals(args, sourceKey.args) && sourceKey.props==null)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		else
		{
			return false;
		}
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (name != null) {
			result ^= name.hashCode();
		}
		
		if (args != null) {
			result ^= Arrays.hashCode(args);
		}
		
		if (props != null) {
			result ^= props.hashCode();
		}
		
		return result;
	}

	@Override 
	public String toString()
	{
		String argsStr = "";
		if(args!=null)
		{
			argsStr = args[0];
			for(int i=1;i<args.length;i++)
				argsStr += "," + args[i];
			argsStr = "[" + argsStr + "]";
		}
		// For name "load", args {"a","b"} and no properties this gives load[a,b].
		return 	name + (props!=null?(argsStr+props.toString()):argsStr);
	}

}
