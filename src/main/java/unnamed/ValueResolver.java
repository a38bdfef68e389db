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
		return new ProvidedValue(this, value, value == null, null, null, true);
	}

	public Value getStateHolder()
	{
		return holder;
	}

	/**
	 * Returns the previous holder unchanged when it already fits the request, so callers keep the
	 * same instance. A new holder is built only when nothing matches.
	 */
	public final Value resolve(ProvidedValue provided, Value previous)
	{
		Value state = null;

		if(previous instanceof ProviderValue)
		{
			if(provided.hasValue)
			{
				((ProviderValue)previous).delegate.setValue(provided.resolveValue());
				state = previous;
			}
		}
		else if(previous instanceof ConstantValue)
		{
			if((provided.isNull || provided.constant != null) && !provided.hasValue)
			{
				Object value = provided.resolveValue();

				if(CoreUtils.areEqual(value, ((ConstantValue)previous).value))
				{
					state = previous;
				}
			}
		}
		else if(previous instanceof TransformerValue)
		{
			// This compares by identity, not equality, so a different transformer instance always
			// gets a new previous.
			if(provided.transformer == ((TransformerValue)previous).transformer)
			{
				state =  previous;
			}
		}

		if(state != null)
		{
			return state;
		}
		else if(provided.hasValue)
		{
			return new ProviderValue(new Provider(provided.constant, (provided.policy != null ? provided.policy : Sources.DEFAULT)));
		}
		else if(provided.transformer != null)
		{
			return new TransformerValue(provided.transformer);
		}
		else
		{
			return new ConstantValue(provided.resolveValue());
		}
	}
}
