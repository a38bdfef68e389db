package unnamed;

public abstract class ValueResolver
{
	public final ValueStore holder;

	public ValueResolver(ValueSupplier supplier)
	{
		this.holder = new ValueStore(supplier);
	}

	public final ProvidedValue newRequest(ValueTransformer resolver)
	{
		return new ProvidedValue(this, null, false, null, resolver, false);
	}

	public ProvidedValue wrapValue(Object value)
	{
		return new ProvidedValue(this, value, (value == null ? true : false), null, null, true);
	}

	public Value getStateHolder()
	{
		return holder;
	}

	/**
	 * Returns the passed holder unchanged when it already fits the request, so callers keep the
	 * same instance. A new holder is built only when nothing matches.
	 */
	public final Value resolve(ProvidedValue key, Value holder)
	{
		Value state = null;

		if(holder instanceof ProviderValue)
		{
			if(key.hasValue)
			{
				((ProviderValue)holder).delegate.setValue(key.resolveValue());
				state = holder;
			}
		}
		else if(holder instanceof ConstantValue)
		{
			if((key.isNull || key.constant != null) && !key.hasValue)
			{
				Object value = key.resolveValue();

				if(CoreUtils.areEqual(value, ((ConstantValue)holder).value))
				{
					state = holder;
				}
			}
		}
		else if(holder instanceof TransformerValue)
		{
			// This compares by identity, not equality, so a different transformer instance always
			// gets a new holder.
			if(key.transformer == ((TransformerValue)holder).transformer)
			{
				state =  holder;
			}
		}

		if(state != null)
		{
			return state;
		}
		else if(key.hasValue)
		{
			return new ProviderValue(new Provider(key.constant, (key.policy != null ? key.policy : Sources.DEFAULT)));
		}
		else if(key.transformer != null)
		{
			return new TransformerValue(key.transformer);
		}
		else
		{
			return new ConstantValue(key.resolveValue());
		}
	}
}
